/*
 * Supplies DeficiencyMapper instances to Dagger. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance each construct a new mapper.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

public final class DeficiencyMapper_Factory implements Factory<DeficiencyMapper> {
  @Override
  public DeficiencyMapper get() {
    return newInstance();
  }

  public static DeficiencyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeficiencyMapper newInstance() {
    return new DeficiencyMapper();
  }

  private static final class InstanceHolder {
    private static final DeficiencyMapper_Factory INSTANCE = new DeficiencyMapper_Factory();
  }
}
