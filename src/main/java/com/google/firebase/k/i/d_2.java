/*
 * Collects per-class encoders for Firebase data encoding and turns them into a DataEncoder. Each
 * class maps to either an object encoder or a value encoder, never both, because registering one
 * kind removes the other. The constructor preloads value encoders for String, Boolean and Date.
 * registerEncoder, l, m and g add or replace entries, h sets whether null values are skipped, and
 * f returns an encoder that builds an e_2 context over the current maps on every call.
 */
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
  private static final ObjectEncoder<Object> DEFAULT_FALLBACK_ENCODER = a_2.b();
  /**
   * Fully qualified because the nested timestamp class below is also named b_2 and would otherwise
   * shadow this package's b_2.
   */
  private static final ValueEncoder<String> STRING_VALUE_ENCODER = com.google.firebase.k.i.b_2.b();
  private static final ValueEncoder<Boolean> BOOLEAN_VALUE_ENCODER = c_2.b();
  /**
   * Shared instance of the nested b_2, which writes dates as UTC text with milliseconds.
   */
  private static final b_2 TIMESTAMP_ENCODER = new b_2();

  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
  private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
  /**
   * The fallback used for unmatched classes. It starts as DEFAULT_FALLBACK_ENCODER.
   */
  private ObjectEncoder<Object> fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
  private boolean ignoreNullValues = false;

  public d_2() {
    m(String.class, STRING_VALUE_ENCODER);
    m(Boolean.class, BOOLEAN_VALUE_ENCODER);
    m(Date.class, TIMESTAMP_ENCODER);
  }

  // Fallback for types without a registered encoder.
  static void encodeWithoutEncoder(Object o, ObjectEncoderContext context) {
    // Example: with the default fallback in place, encoding an object of a class that has no entry
    // throws "Couldn't find encoder for type" followed by that class's canonical name.
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }

  static void encodeString(String value, ValueEncoderContext context) throws IOException {
    context.add(value);
  }

  static void encodeBoolean(Boolean value, ValueEncoderContext context) throws IOException {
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
        StringWriter stringWriter = new StringWriter();
        try {
          encode(o, stringWriter);
        } catch (IOException e) {
          // ignore
        }
        // StringWriter writes to memory, and whatever text was written before an IOException is
        // returned.
        return stringWriter.toString();
      }

      @Override
      public void encode(Object o, Writer writer) throws IOException {
        // The fallback encoder and the null flag are read when encode() is called, not when f() was, so later
        // changes to them apply here.
        e_2 encoderContext =
            new e_2(
                writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
        encoderContext.i(o, false);
        encoderContext.q();
      }
    };
  }

  public d_2 g(Configurator configurator) {
    // The configurator registers its encoders on this same instance, so an entry it adds replaces
    // any earlier one for the same class.
    configurator.configure(this);
    return this;
  }

  public d_2 h(boolean shouldIgnore) {
    ignoreNullValues = shouldIgnore;
    return this;
  }

  /**
   * Stores an object encoder for clazz and drops any value encoder for it; a later registration
   * for the same class wins. m below is the mirror image for value encoders.
   */
  public <T> d_2 l(
      Class<T> clazz, ObjectEncoder<? super T> encoder) {
    objectEncoders.put(clazz, encoder);
    valueEncoders.remove(clazz);
    return this;
  }

  public <T> d_2 m(
      Class<T> clazz, ValueEncoder<? super T> encoder) {
    valueEncoders.put(clazz, encoder);
    objectEncoders.remove(clazz);
    return this;
  }

  private static final class b_2 implements ValueEncoder<Date> {
    private static final DateFormat FORMAT;

    static {
      // Single quotes make T and Z literal, and with the UTC zone new Date(0) encodes as
      // 1970-01-01T00:00:00.000Z.
      FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date date, ValueEncoderContext valueContext) throws IOException {
      valueContext.add(FORMAT.format(date));
    }
  }
}
