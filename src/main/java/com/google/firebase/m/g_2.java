/*
 * Keeps one last-sent time per key in the private 'heartbeat' SharedPreferences. c uses a single
 * global key and d one key per user agent, and both go through due, which tests and records in one
 * step.
 */
package com.google.firebase.m;

import android.content.Context;
import android.content.SharedPreferences;

/** Records when each heartbeat was last sent; one is due when none was sent in the last day. */
class g_2 {
  private static final long DAY_MS = 24 * 60 * 60 * 1000L;
  private final SharedPreferences prefs;

  private g_2(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  static g_2 a(Context context) {
    return new g_2(context.getSharedPreferences("heartbeat", Context.MODE_PRIVATE));
  }

  boolean c(long now) {
    return due("global", now);
  }

  boolean d(String userAgent, long now) {
    return due("sdk " + userAgent, now);
  }

  private synchronized boolean due(String key, long now) {
    // The contains check matters because a missing key reads as 0: with now = 5 the gap would be
    // 5, under a day, and a first call would return false.
    if (prefs.contains(key) && now - prefs.getLong(key, 0) < DAY_MS) {
      return false;
    }
    // apply updates the in-memory values at once, so the next call sees the new time before the
    // disk write finishes.
    prefs.edit().putLong(key, now).apply();
    return true;
  }
}
