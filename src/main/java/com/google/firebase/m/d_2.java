/*
 * Provides heartbeat codes as a Firebase component. b() declares a component that needs a Context
 * and a set of e_2, built through the factory from b_2.b(). The context constructor wraps the
 * storage from a_2.a(context) in a Lazy and builds a single-thread executor. getHeartBeatCode asks
 * the storage two questions for one timestamp and combines the answers into one of four HeartBeat
 * values.
 */
package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements HeartBeatInfo {

  private static final ThreadFactory THREAD_FACTORY = c_2.a();
  private Provider<g_2> storageProvider;
  private final Executor backgroundExecutor;

  d_2(
      Context context,
      Set<e_2> heartBeatListeners) {
    // Core size 0, at most one thread, a 30-second keep-alive and an unbounded queue: tasks run
    // one at a time, and the thread ends after 30 idle seconds.
    this(
        new Lazy<>(a_2.a(context)),
        heartBeatListeners,
        new ThreadPoolExecutor(
            0,
            1,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            THREAD_FACTORY));
  }

  d_2(
      Provider<g_2> storageProvider,
      Set<e_2> heartBeatListeners,
      Executor executor) {
    this.storageProvider = storageProvider;
    this.backgroundExecutor = executor;
  }

  /** Provides component. */
  public static Component<HeartBeatInfo> b() {

    Component.Builder<HeartBeatInfo> builder = Component.builder(HeartBeatInfo.class);
    builder.add(Dependency.required(Context.class));
    builder.add(Dependency.setOf(e_2.class));
    builder.factory(b_2.b());
    return builder.build();
  }

  static HeartBeatInfo create(ComponentContainer container) {
    return new d_2(container.get(Context.class), container.setOf(e_2.class));
  }

  static g_2 openStorage(Context context) {
    return g_2.a(context);
  }

  static Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }

  /** Returns global and SDK heartbeat codes. */
  @Override
  public HeartBeat getHeartBeatCode(String userAgent) {

    // Both storage calls always run and share the same now. Example: if only c(now) returns true
    // the result is GLOBAL, and if both return true it is COMBINED.
    long now = System.currentTimeMillis();
    boolean shouldSendSdkHeartBeat = storageProvider.get().d(userAgent, now);
    boolean shouldSendGlobalHeartBeat = storageProvider.get().c(now);

    if (shouldSendSdkHeartBeat && shouldSendGlobalHeartBeat) {
      return HeartBeat.COMBINED;
    } else if (shouldSendGlobalHeartBeat) {
      return HeartBeat.GLOBAL;
    } else if (shouldSendSdkHeartBeat) {
      return HeartBeat.SDK;
    }

    return HeartBeat.NONE;
  }
}
