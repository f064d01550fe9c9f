/*
 * Dagger Factory for ReportModelProvider, which has no dependencies, so one factory instance is
 * shared by all callers.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportModelProvider_Factory implements Factory<ReportModelProvider> {
  /**
   * Unlike create, each get builds a new provider.
   */
  @Override
  public ReportModelProvider get() {
    return newInstance();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, with the
   * class loader guarding its initialization.
   */
  public static ReportModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportModelProvider newInstance() {
    return new ReportModelProvider();
  }

  private static final class InstanceHolder {
    private static final ReportModelProvider_Factory INSTANCE = new ReportModelProvider_Factory();
  }
}
