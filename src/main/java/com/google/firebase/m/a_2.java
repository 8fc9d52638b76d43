/*
 * Delays opening the storage until get is called: a() keeps just the context, and each get passes
 * it to d_2.openStorage again, since nothing is cached here.
 */
package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.inject.Provider;

/** Provides the heartbeat storage of a context. */
final class a_2 implements Provider<g_2> {
  private final Context context;

  private a_2(Context context) {
    this.context = context;
  }

  static Provider<g_2> a(Context context) {
    return new a_2(context);
  }

  @Override
  public g_2 get() {
    return d_2.openStorage(context);
  }
}
