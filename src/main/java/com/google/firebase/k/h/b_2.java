package com.google.firebase.k.h;

/** Takes object encoders by the class they encode. */
public interface b_2 {
  <T> b_2 a(Class<T> clazz, com.google.firebase.k.d_2<? super T> encoder);
}
