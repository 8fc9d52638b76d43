package com.google.firebase.k.i;

/**
 * Singleton fallback encoder. Every call goes to d_2.access$2500, which always throws, so no
 * output is ever written.
 */
final class a_2 implements com.google.firebase.encoders.ObjectEncoder {
  private static final a_2 a = new a_2();

  private a_2() {}

  public static com.google.firebase.encoders.ObjectEncoder b() {
    // Always returns the same shared instance.
    return a;
  }

  @Override
  public void encode(Object o, Object context) {
    d_2.access$2500(o, (com.google.firebase.encoders.ObjectEncoderContext) context);
  }
}
