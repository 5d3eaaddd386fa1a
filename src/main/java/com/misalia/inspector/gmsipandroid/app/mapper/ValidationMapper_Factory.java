/*
 * Dagger factory for ValidationMapper: create hands out one shared factory held in InstanceHolder,
 * and each get or newInstance call builds a new mapper with its no-argument constructor.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

public final class ValidationMapper_Factory implements Factory<ValidationMapper> {
  @Override
  public ValidationMapper get() {
    return newInstance();
  }

  public static ValidationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationMapper newInstance() {
    return new ValidationMapper();
  }

  private static final class InstanceHolder {
    private static final ValidationMapper_Factory INSTANCE = new ValidationMapper_Factory();
  }
}
