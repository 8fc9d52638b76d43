package com.google.firebase.k.i;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements EncoderConfig<d_2> {
  /**
   * Default fallback for classes with no registered encoder. It always throws.
   */
  private static final ObjectEncoder<Object> e = a_2.b();
  private static final ValueEncoder<String> f = com.google.firebase.k.i.b_2.b();
  private static final ValueEncoder<Boolean> g = c_2.b();
  private static final b_2 h = new b_2();

  private final Map<Class<?>, ObjectEncoder<?>> a = new HashMap<>();
  private final Map<Class<?>, ValueEncoder<?>> b = new HashMap<>();
  /**
   * The fallback used for unmatched classes. It starts as e.
   */
  private ObjectEncoder<Object> c = e;
  private boolean d = false;

  public d_2() {
    // Built-in value encoders for String, Boolean and Date. A later l() or m() call for the same
    // class replaces them.
    m(String.class, f);
    m(Boolean.class, g);
    m(Date.class, h);
  }

  // Fallback for types without a registered encoder.
  static void access$2500(Object o, ObjectEncoderContext context) {
    // getCanonicalName() is null for anonymous and local classes, so the message then ends in
    // "null".
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }

  static void access$2600(String value, ValueEncoderContext context) throws IOException {
    context.add(value);
  }

  static void access$2700(Boolean value, ValueEncoderContext context) throws IOException {
    context.add(value);
  }

  @Override
  public <T> d_2 registerEncoder(Class<T> clazz, ObjectEncoder<? super T> encoder) {
    return l(clazz, encoder);
  }

  @Override
  public <T> d_2 registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
    return m(clazz, encoder);
  }

  public DataEncoder f() {
    return new DataEncoder() {

      @Override
      public String encode(Object o) {
        // On IOException the exception is dropped and whatever was written so far is returned,
        // which may be partial or empty.
        StringWriter stringWriter = new StringWriter();
        try {
          encode(o, stringWriter);
        } catch (IOException e) {
          // ignore
        }
        return stringWriter.toString();
      }

      @Override
      public void encode(Object o, Writer writer) throws IOException {
        // The fallback c and the flag d are read when encode() is called, not when f() was, so later
        // changes to them apply here.
        e_2 encoderContext =
            new e_2(
                writer, d_2.this.a, d_2.this.b, d_2.this.c, d_2.this.d);
        // q() runs only after i() returns normally. If i() throws, q() is skipped.
        encoderContext.i(o, false);
        encoderContext.q();
      }
    };
  }

  public d_2 g(Configurator configurator) {
    configurator.configure(this);
    return this;
  }

  public d_2 h(boolean shouldIgnore) {
    // Applies only to encoder contexts created after this call.
    d = shouldIgnore;
    return this;
  }

  public <T> d_2 l(
      Class<T> clazz, ObjectEncoder<? super T> encoder) {
    // A class maps to at most one encoder kind. Registering an object encoder drops any value
    // encoder for that class, and m() does the reverse.
    a.put(clazz, encoder);
    b.remove(clazz);
    return this;
  }

  public <T> d_2 m(
      Class<T> clazz, ValueEncoder<? super T> encoder) {
    b.put(clazz, encoder);
    a.remove(clazz);
    return this;
  }

  private static final class b_2 implements ValueEncoder<Date> {
    private static final DateFormat a;

    static {
      // Millisecond precision, always formatted in UTC, with a literal Z suffix.
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // This DateFormat instance is static and shared by every b_2.
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date date, ValueEncoderContext valueContext) throws IOException {
      valueContext.add(a.format(date));
    }
  }
}
