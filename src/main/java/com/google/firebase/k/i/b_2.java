package com.google.firebase.k.i;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** The shared String value encoder. */
final class b_2 implements ValueEncoder<String> {
  private static final b_2 a = new b_2();

  private b_2() {}

  public static ValueEncoder<String> b() {
    return a;
  }

  @Override
  public void encode(String value, ValueEncoderContext context) throws IOException {
    d_2.access$2600(value, context);
  }
}
