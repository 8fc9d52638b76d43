package com.google.firebase.m;

/** Listens for heartbeats; the heartbeat info is given the set of them. */
public interface e_2 {}
