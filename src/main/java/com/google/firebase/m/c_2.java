/*
 * One shared, stateless ThreadFactory whose newThread passes each Runnable to d_2.newThread and
 * returns the thread that comes back.
 */
package com.google.firebase.m;

import java.util.concurrent.ThreadFactory;

/** Makes the heartbeat executor's threads. */
final class c_2 implements ThreadFactory {
  private static final c_2 INSTANCE = new c_2();

  static ThreadFactory a() {
    return INSTANCE;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return d_2.newThread(runnable);
  }
}
