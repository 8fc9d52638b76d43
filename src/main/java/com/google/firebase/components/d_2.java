package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/** A component: the type it provides, its dependencies and the factory that makes it. */
public final class d_2<T> {
  public final Class<T> type;
  public final Set<q> dependencies;
  public final ComponentFactory<T> factory;

  private d_2(Class<T> type, Set<q> dependencies, ComponentFactory<T> factory) {
    this.type = type;
    this.dependencies = dependencies;
    this.factory = factory;
  }

  public static <T> b_2<T> a(Class<T> type) {
    return new b_2<>(type);
  }

  public static final class b_2<T> {
    private final Class<T> type;
    private final Set<q> dependencies = new HashSet<>();
    private ComponentFactory<T> factory;

    private b_2(Class<T> type) {
      this.type = type;
    }

    public b_2<T> b(q dependency) {
      dependencies.add(dependency);
      return this;
    }

    public b_2<T> f(ComponentFactory<T> factory) {
      this.factory = factory;
      return this;
    }

    public d_2<T> d() {
      return new d_2<>(type, dependencies, factory);
    }
  }
}
