package com.google.firebase.k;

import java.io.IOException;

/** Encodes a value of type T through a context of type C. */
public interface Encoder<T, C> {
  void a(T value, C context) throws IOException;
}
