/*
 * Supplies BasePageMapper instances to Dagger. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance each build a new mapper.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

public final class BasePageMapper_Factory implements Factory<BasePageMapper> {
  @Override
  public BasePageMapper get() {
    return newInstance();
  }

  public static BasePageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasePageMapper newInstance() {
    return new BasePageMapper();
  }

  private static final class InstanceHolder {
    private static final BasePageMapper_Factory INSTANCE = new BasePageMapper_Factory();
  }
}
