/*
 * A stateless singleton for use as a component factory: b() returns it, and every create call
 * passes the container straight to d_2.create, where the building happens.
 */
package com.google.firebase.m;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

/** Makes the heartbeat info from a component container. */
final class b_2 implements ComponentFactory<HeartBeatInfo> {
  private static final b_2 INSTANCE = new b_2();

  static ComponentFactory<HeartBeatInfo> b() {
    return INSTANCE;
  }

  @Override
  public HeartBeatInfo create(ComponentContainer container) {
    return d_2.create(container);
  }
}
