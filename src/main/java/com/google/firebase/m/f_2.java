package com.google.firebase.m;

/** Tells which heartbeats are due for a user agent. */
public interface f_2 {
  enum a_2 {
    NONE,
    SDK,
    GLOBAL,
    COMBINED
  }

  a_2 a(String userAgent);
}
