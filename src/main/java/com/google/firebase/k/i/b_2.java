/*
 * Keeps one stateless String encoder, reached through b(), whose encode passes the value and the
 * context straight to d_2.encodeString, so that method alone decides the output.
 */
package com.google.firebase.k.i;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** The shared String value encoder. */
final class b_2 implements ValueEncoder<String> {
  private static final b_2 INSTANCE = new b_2();

  private b_2() {}

  public static ValueEncoder<String> b() {
    return INSTANCE;
  }

  @Override
  public void encode(String value, ValueEncoderContext context) throws IOException {
    d_2.encodeString(value, context);
  }
}
