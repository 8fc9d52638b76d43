package com.google.firebase.k.i;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;

/** The shared String value encoder. */
final class b_2 implements f_2<String> {
  private static final b_2 a = new b_2();

  private b_2() {}

  public static f_2<String> b() {
    return a;
  }

  @Override
  public void a(String value, g_2 context) throws IOException {
    d_2.access$2600(value, context);
  }
}
