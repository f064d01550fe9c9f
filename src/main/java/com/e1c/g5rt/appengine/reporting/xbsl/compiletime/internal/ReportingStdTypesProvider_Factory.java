/*
 * Supplies ReportingStdTypesProvider instances to Dagger. create always returns the one lazily
 * built factory held in InstanceHolder, and get constructs a new provider on each call, leaving
 * the one-per-process rule of ProcessScope to the component.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportingStdTypesProvider_Factory implements Factory<ReportingStdTypesProvider> {
  @Override
  public ReportingStdTypesProvider get() {
    return newInstance();
  }

  public static ReportingStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportingStdTypesProvider newInstance() {
    return new ReportingStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final ReportingStdTypesProvider_Factory INSTANCE = new ReportingStdTypesProvider_Factory();
  }
}
