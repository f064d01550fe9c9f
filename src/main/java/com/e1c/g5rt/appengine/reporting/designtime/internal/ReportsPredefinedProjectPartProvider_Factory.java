/*
 * Dagger factory for ReportsPredefinedProjectPartProvider; the ProcessScope name is only recorded
 * in ScopeMetadata, and this factory itself builds a new provider on every get or newInstance
 * call, while create returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportsPredefinedProjectPartProvider_Factory implements Factory<ReportsPredefinedProjectPartProvider> {
  @Override
  public ReportsPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static ReportsPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsPredefinedProjectPartProvider newInstance() {
    return new ReportsPredefinedProjectPartProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to the holder, which is the first create call.
     */
    private static final ReportsPredefinedProjectPartProvider_Factory INSTANCE = new ReportsPredefinedProjectPartProvider_Factory();
  }
}
