package com.google.firebase.components;

/** A component's dependency: one instance of a type, or the set of them. */
public final class q {
  public final Class<?> type;
  public final boolean set;

  private q(Class<?> type, boolean set) {
    this.type = type;
    this.set = set;
  }

  public static q i(Class<?> type) {
    return new q(type, false);
  }

  public static q j(Class<?> type) {
    return new q(type, true);
  }
}
