/*
 * Dagger factory for ActionCodeMapper: get() builds a new mapper on each call, while create()
 * returns one shared factory held in a lazily loaded nested holder class.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActionCodeMapper_Factory implements Factory<ActionCodeMapper> {
  @Override
  public ActionCodeMapper get() {
    return newInstance();
  }

  public static ActionCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCodeMapper newInstance() {
    return new ActionCodeMapper();
  }

  private static final class InstanceHolder {
    private static final ActionCodeMapper_Factory INSTANCE = new ActionCodeMapper_Factory();
  }
}
