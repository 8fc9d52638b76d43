package com.google.firebase.k.i;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;

/** The shared Boolean value encoder. */
final class c_2 implements f_2<Boolean> {
  private static final c_2 a = new c_2();

  private c_2() {}

  public static f_2<Boolean> b() {
    return a;
  }

  @Override
  public void a(Boolean value, g_2 context) throws IOException {
    d_2.access$2700(value, context);
  }
}
