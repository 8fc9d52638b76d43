package com.google.firebase.k;

import java.io.IOException;
import java.io.Writer;

/** Encodes an object graph to text. */
public interface a_2 {
  String a(Object o);

  void b(Object o, Writer writer) throws IOException;
}
