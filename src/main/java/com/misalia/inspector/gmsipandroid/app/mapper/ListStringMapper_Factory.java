/*
 * Supplies ListStringMapper instances through Dagger's Factory interface. create returns one
 * shared factory built on first use, and each get call builds a new mapper.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

public final class ListStringMapper_Factory implements Factory<ListStringMapper> {
  @Override
  public ListStringMapper get() {
    return newInstance();
  }

  public static ListStringMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListStringMapper newInstance() {
    return new ListStringMapper();
  }

  private static final class InstanceHolder {
    private static final ListStringMapper_Factory INSTANCE = new ListStringMapper_Factory();
  }
}
