package com.google.firebase.m;

import com.google.firebase.components.ComponentFactory;

/** Makes the heartbeat info from a component container. */
final class b_2 implements ComponentFactory<f_2> {
  private static final b_2 a = new b_2();

  static ComponentFactory<f_2> b() {
    return a;
  }

  @Override
  public f_2 create(com.google.firebase.components.e_2 container) {
    return d_2.access$1100(container);
  }
}
