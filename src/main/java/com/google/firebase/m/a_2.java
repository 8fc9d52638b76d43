package com.google.firebase.m;

import android.content.Context;

/** Provides the heartbeat storage of a context. */
final class a_2 implements com.google.firebase.n.b_2<g_2> {
  private final Context a;

  private a_2(Context context) {
    a = context;
  }

  static com.google.firebase.n.b_2<g_2> a(Context context) {
    return new a_2(context);
  }

  @Override
  public g_2 get() {
    return d_2.access$1200(a);
  }
}
