/*
 * Keeps one stateless Boolean encoder, reached through b(), whose encode passes the value and the
 * context on to d_2.encodeBoolean; the private constructor leaves INSTANCE as the only object.
 */
package com.google.firebase.k.i;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** The shared Boolean value encoder. */
final class c_2 implements ValueEncoder<Boolean> {
  private static final c_2 INSTANCE = new c_2();

  private c_2() {}

  public static ValueEncoder<Boolean> b() {
    return INSTANCE;
  }

  @Override
  public void encode(Boolean value, ValueEncoderContext context) throws IOException {
    d_2.encodeBoolean(value, context);
  }
}
