package com.google.firebase.k.h;

/** Registers a set of encoders with an encoder config. */
public interface a_2 {
  void a(b_2 config);
}
