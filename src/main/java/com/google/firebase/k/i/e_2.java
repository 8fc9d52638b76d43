/*
 * Serves both as the context that object encoders write fields into and as the one that value
 * encoders write a single value into, all through one android.util.JsonWriter around the given
 * Writer. Named adds write the field name and then the value; unnamed adds write a bare value.
 * Non-primitive values go through i, which picks a writer in a fixed order and lets an object
 * encoder call back into this same context for its fields. q pushes the written text through to
 * the Writer.
 */
package com.google.firebase.k.i;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes objects as JSON through the encoders registered for their classes. */
final class e_2 implements ObjectEncoderContext, ValueEncoderContext {
  private final JsonWriter writer;
  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  private final ObjectEncoder<Object> fallbackEncoder;
  /**
   * Only add(String, Object) checks this flag: a null there is dropped together with its name.
   * With the flag set, a null age leaves no 'age' key; without it, 'age':null is written.
   */
  private final boolean ignoreNullValues;

  e_2(
      Writer writer,
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder,
      boolean ignoreNullValues) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  @Override
  public e_2 add(String name, Object value) throws IOException {
    if (ignoreNullValues && value == null) {
      return this;
    }
    writer.name(name);
    return i(value, false);
  }

  @Override
  public e_2 add(String name, double value) throws IOException {
    writer.name(name);
    return add(value);
  }

  @Override
  public e_2 add(String name, int value) throws IOException {
    return add(name, (long) value);
  }

  @Override
  public e_2 add(String name, long value) throws IOException {
    writer.name(name);
    return add(value);
  }

  @Override
  public e_2 add(String name, boolean value) throws IOException {
    writer.name(name);
    return add(value);
  }

  @Override
  public e_2 add(FieldDescriptor field, Object value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public e_2 add(FieldDescriptor field, float value) throws IOException {
    // Widening keeps the float's binary value, so 0.1f is written as 0.10000000149011612, not 0.1.
    return add(field.getName(), (double) value);
  }

  @Override
  public e_2 add(FieldDescriptor field, double value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public e_2 add(FieldDescriptor field, int value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public e_2 add(FieldDescriptor field, long value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public e_2 add(FieldDescriptor field, boolean value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public e_2 inline(Object o) throws IOException {
    // Only the object-encoder branch of i uses the flag: its fields go into the object already
    // open, with no braces of their own.
    return i(o, true);
  }

  /** Nested objects are written by registering an object encoder for their class instead. */
  @Override
  public e_2 nested(String name) {
    throw new UnsupportedOperationException(name);
  }

  @Override
  public e_2 nested(FieldDescriptor field) {
    return nested(field.getName());
  }

  @Override
  public e_2 add(String value) throws IOException {
    writer.value(value);
    return this;
  }

  @Override
  public e_2 add(float value) throws IOException {
    return add((double) value);
  }

  @Override
  public e_2 add(double value) throws IOException {
    writer.value(value);
    return this;
  }

  @Override
  public e_2 add(int value) throws IOException {
    return add((long) value);
  }

  @Override
  public e_2 add(long value) throws IOException {
    writer.value(value);
    return this;
  }

  @Override
  public e_2 add(boolean value) throws IOException {
    writer.value(value);
    return this;
  }

  @Override
  public e_2 add(byte[] bytes) throws IOException {
    // NO_WRAP keeps the text on one line; for example, the bytes 1, 2, 3 become 'AQID'.
    return add(Base64.encodeToString(bytes, Base64.NO_WRAP));
  }

  /** Writes o; inline puts an object encoder's fields into the object being written. */
  @SuppressWarnings("unchecked")
  e_2 i(Object o, boolean inline) throws IOException {
    // Order matters here. Any Number is written directly before the maps are consulted, so a value
    // encoder registered for Integer is never used. Value encoders come before object encoders, so
    // a class in both maps gets the value encoder. Lookups use the exact class, so a subclass of a
    // registered class reaches the fallback.
    if (o == null) {
      writer.nullValue();
    } else if (o instanceof Number) {
      writer.value((Number) o);
    } else if (valueEncoders.containsKey(o.getClass())) {
      ((ValueEncoder<Object>) valueEncoders.get(o.getClass())).encode(o, this);
    } else if (!objectEncoders.containsKey(o.getClass())) {
      // Classes in neither map go to the fallback given to the constructor, which decides whether
      // they are written or rejected.
      fallbackEncoder.encode(o, this);
    } else {
      // Braces go only around object-encoder output; with inline set, the fields land in the
      // enclosing object, so one must already be open.
      if (!inline) {
        writer.beginObject();
      }
      ((ObjectEncoder<Object>) objectEncoders.get(o.getClass())).encode(o, this);
      if (!inline) {
        writer.endObject();
      }
    }
    return this;
  }

  void q() throws IOException {
    // Flushes the JsonWriter and, through it, the Writer given to the constructor.
    writer.flush();
  }
}
