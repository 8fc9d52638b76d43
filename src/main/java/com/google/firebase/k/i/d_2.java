package com.google.firebase.k.i;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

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

public final class d_2 implements com.google.firebase.k.h.b_2 {
  /**
   * Default fallback for classes with no registered encoder. It always throws.
   */
  private static final com.google.firebase.k.d_2<Object> e = a_2.b();
  private static final f_2<String> f = com.google.firebase.k.i.b_2.b();
  private static final f_2<Boolean> g = c_2.b();
  private static final b_2 h = new b_2();

  private final Map<Class<?>, com.google.firebase.k.d_2<?>> a = new HashMap<>();
  private final Map<Class<?>, f_2<?>> b = new HashMap<>();
  /**
   * The fallback used for unmatched classes. It starts as e.
   */
  private com.google.firebase.k.d_2<Object> c = e;
  private boolean d = false;

  public d_2() {
    // Built-in value encoders for String, Boolean and Date. A later l() or m() call for the same
    // class replaces them.
    m(String.class, f);
    m(Boolean.class, g);
    m(Date.class, h);
  }

  // Fallback for types without a registered encoder.
  static void access$2500(Object o, com.google.firebase.k.e_2 context) {
    // getCanonicalName() is null for anonymous and local classes, so the message then ends in
    // "null".
    throw new com.google.firebase.k.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }

  static void access$2600(String value, g_2 context) throws IOException {
    context.c(value);
  }

  static void access$2700(Boolean value, g_2 context) throws IOException {
    context.d(value);
  }

  @Override
  public <T> com.google.firebase.k.h.b_2 a(Class<T> clazz, com.google.firebase.k.d_2<? super T> encoder) {
    return l(clazz, encoder);
  }

  public com.google.firebase.k.a_2 f() {
    return new com.google.firebase.k.a_2() {

      @Override
      public String a(Object o) {
        // On IOException the exception is dropped and whatever was written so far is returned,
        // which may be partial or empty.
        StringWriter stringWriter = new StringWriter();
        try {
          b(o, stringWriter);
        } catch (IOException e) {
          // ignore
        }
        return stringWriter.toString();
      }

      @Override
      public void b(Object o, Writer writer) throws IOException {
        // The fallback c and the flag d are read when b() is called, not when f() was, so later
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

  public d_2 g(com.google.firebase.k.h.a_2 configurator) {
    configurator.a(this);
    return this;
  }

  public d_2 h(boolean shouldIgnore) {
    // Applies only to encoder contexts created after this call.
    d = shouldIgnore;
    return this;
  }

  public <T> d_2 l(
      Class<T> clazz, com.google.firebase.k.d_2<? super T> encoder) {
    // A class maps to at most one encoder kind. Registering an object encoder drops any value
    // encoder for that class, and m() does the reverse.
    a.put(clazz, encoder);
    b.remove(clazz);
    return this;
  }

  public <T> d_2 m(
      Class<T> clazz, f_2<? super T> encoder) {
    b.put(clazz, encoder);
    a.remove(clazz);
    return this;
  }

  private static final class b_2 implements f_2<Date> {
    private static final DateFormat a;

    static {
      // Millisecond precision, always formatted in UTC, with a literal Z suffix.
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // This DateFormat instance is static and shared by every b_2.
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Date date, g_2 valueContext) throws IOException {
      valueContext.c(a.format(date));
    }
  }
}
