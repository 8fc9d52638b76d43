package com.google.firebase.k.i;

import android.util.JsonWriter;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes objects as JSON through the encoders registered for their classes. */
final class e_2 implements com.google.firebase.k.e_2, g_2 {
  private final JsonWriter a;
  private final Map<Class<?>, com.google.firebase.k.d_2<?>> b;
  private final Map<Class<?>, f_2<?>> c;
  private final com.google.firebase.k.d_2<Object> d;
  private final boolean e;

  e_2(
      Writer writer,
      Map<Class<?>, com.google.firebase.k.d_2<?>> objectEncoders,
      Map<Class<?>, f_2<?>> valueEncoders,
      com.google.firebase.k.d_2<Object> fallbackEncoder,
      boolean ignoreNullValues) {
    a = new JsonWriter(writer);
    b = objectEncoders;
    c = valueEncoders;
    d = fallbackEncoder;
    e = ignoreNullValues;
  }

  @Override
  public e_2 add(String name, Object value) throws IOException {
    if (e && value == null) {
      return this;
    }
    a.name(name);
    return i(value, false);
  }

  @Override
  public e_2 c(String value) throws IOException {
    a.value(value);
    return this;
  }

  @Override
  public e_2 d(boolean value) throws IOException {
    a.value(value);
    return this;
  }

  /** Writes o; inline puts an object encoder's fields into the object being written. */
  @SuppressWarnings("unchecked")
  e_2 i(Object o, boolean inline) throws IOException {
    if (o == null) {
      a.nullValue();
    } else if (o instanceof Number) {
      a.value((Number) o);
    } else if (c.containsKey(o.getClass())) {
      ((f_2<Object>) c.get(o.getClass())).a(o, this);
    } else if (!b.containsKey(o.getClass())) {
      d.a(o, this);
    } else {
      if (!inline) {
        a.beginObject();
      }
      ((com.google.firebase.k.d_2<Object>) b.get(o.getClass())).a(o, this);
      if (!inline) {
        a.endObject();
      }
    }
    return this;
  }

  void q() throws IOException {
    a.flush();
  }
}
