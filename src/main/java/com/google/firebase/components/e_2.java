package com.google.firebase.components;

import java.util.Set;

/** Hands a component's factory its dependencies. */
public interface e_2 {
  <T> T a(Class<T> type);

  <T> Set<T> b(Class<T> type);
}
