package com.google.firebase.components;

/** Makes a component's instance from the container's dependencies. */
public interface ComponentFactory<T> {
  T create(e_2 container);
}
