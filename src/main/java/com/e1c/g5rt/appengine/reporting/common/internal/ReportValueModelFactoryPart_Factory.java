/*
 * Builds ReportValueModelFactoryPart for Dagger without any dependencies. create returns one
 * shared factory held in a nested class, while get and newInstance construct a new part on every
 * call.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReportValueModelFactoryPart_Factory implements Factory<ReportValueModelFactoryPart> {
  @Override
  public ReportValueModelFactoryPart get() {
    return newInstance();
  }

  public static ReportValueModelFactoryPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportValueModelFactoryPart newInstance() {
    return new ReportValueModelFactoryPart();
  }

  // The holder class loads only when create is first called, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final ReportValueModelFactoryPart_Factory INSTANCE = new ReportValueModelFactoryPart_Factory();
  }
}
