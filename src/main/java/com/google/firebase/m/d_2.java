package com.google.firebase.m;

import android.content.Context;

import com.google.firebase.components.q;
import com.google.firebase.components.w;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f_2 {

  private static final ThreadFactory c = c_2.a();
  private com.google.firebase.n.b_2<g_2> a;
  private final Executor b;

  d_2(
      Context context,
      Set<e_2> heartBeatListeners) {
    this(
        new w<>(com.google.firebase.m.a_2.a(context)),
        heartBeatListeners,
        new ThreadPoolExecutor(
            0,
            1,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            c));
  }

  d_2(
      com.google.firebase.n.b_2<g_2> storageProvider,
      Set<e_2> heartBeatListeners,
      Executor executor) {
    this.a = storageProvider;
    this.b = executor;
  }

  /** Provides component. */
  public static com.google.firebase.components.d_2<f_2> b() {

    com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(f_2.class);
    builder.b(q.i(Context.class));
    builder.b(q.j(e_2.class));
    builder.f(b_2.b());
    return builder.d();
  }

  static f_2 access$1100(com.google.firebase.components.e_2 container) {
    return new d_2(container.a(Context.class), container.b(e_2.class));
  }

  static g_2 access$1200(Context context) {
    return g_2.a(context);
  }

  static Thread access$1300(Runnable runnable) {
    // The fixed name makes this thread easy to pick out in thread dumps.
    return new Thread(runnable, "heartbeat-information-executor");
  }

  /** Returns global and SDK heartbeat codes. */
  @Override
  public f_2.a_2 a(String userAgent) {

    // Both checks use the same timestamp so they agree on "now".
    long now = System.currentTimeMillis();
    // Both checks run before branching, so neither is skipped by short-circuiting.
    boolean shouldSendSdkHeartBeat = a.get().d(userAgent, now);
    boolean shouldSendGlobalHeartBeat = a.get().c(now);

    // Both true gives COMBINED, one alone gives GLOBAL or SDK, and neither gives NONE.
    if (shouldSendSdkHeartBeat && shouldSendGlobalHeartBeat) {
      return f_2.a_2.COMBINED;
    } else if (shouldSendGlobalHeartBeat) {
      return f_2.a_2.GLOBAL;
    } else if (shouldSendSdkHeartBeat) {
      return f_2.a_2.SDK;
    }

    return f_2.a_2.NONE;
  }
}
