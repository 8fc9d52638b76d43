package com.google.firebase.k;

/** Encodes an object as the named fields it adds to an e_2. */
public interface d_2<T> extends Encoder<T, e_2> {}
