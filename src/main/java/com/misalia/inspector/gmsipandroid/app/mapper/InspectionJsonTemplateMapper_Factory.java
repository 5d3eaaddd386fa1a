/*
 * Supplies InspectionJsonTemplateMapper instances through Dagger's Factory interface. create
 * returns one shared factory, held in a nested class so it is built on first use, and get builds a
 * new mapper on every call.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import dagger.internal.Factory;

public final class InspectionJsonTemplateMapper_Factory implements Factory<InspectionJsonTemplateMapper> {
  @Override
  public InspectionJsonTemplateMapper get() {
    return newInstance();
  }

  public static InspectionJsonTemplateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InspectionJsonTemplateMapper newInstance() {
    return new InspectionJsonTemplateMapper();
  }

  private static final class InstanceHolder {
    private static final InspectionJsonTemplateMapper_Factory INSTANCE = new InspectionJsonTemplateMapper_Factory();
  }
}
