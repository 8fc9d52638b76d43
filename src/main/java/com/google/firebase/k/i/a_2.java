package com.google.firebase.k.i;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Singleton fallback encoder. Every call goes to d_2.encodeWithoutEncoder, which always throws, so
 * no output is ever written.
 */
final class a_2 implements ObjectEncoder<Object> {
  private static final a_2 INSTANCE = new a_2();

  private a_2() {}

  public static ObjectEncoder<Object> b() {
    // Always returns the same shared instance.
    return INSTANCE;
  }

  @Override
  public void encode(Object o, ObjectEncoderContext context) {
    d_2.encodeWithoutEncoder(o, context);
  }
}
