/*
 * Supplies ReportingCtEnvironmentFactory instances to Dagger. create returns one shared factory
 * object, built lazily through the holder class on first use, while get builds a new
 * ReportingCtEnvironmentFactory on every call. Keeping one instance per process is left to the
 * component that honours the recorded ProcessScope.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportingCtEnvironmentFactory_Factory implements Factory<ReportingCtEnvironmentFactory> {
  @Override
  public ReportingCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ReportingCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportingCtEnvironmentFactory newInstance() {
    return new ReportingCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final ReportingCtEnvironmentFactory_Factory INSTANCE = new ReportingCtEnvironmentFactory_Factory();
  }
}
