package com.google.firebase.k;

/** Encodes an object as one value written to a g_2. */
public interface f_2<T> extends Encoder<T, g_2> {}
