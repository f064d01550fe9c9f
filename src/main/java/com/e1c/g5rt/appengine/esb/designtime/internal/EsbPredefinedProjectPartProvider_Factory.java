/*
 * Factory through which the injection framework obtains EsbPredefinedProjectPartProvider. Each get
 * call constructs a new provider, and the scope metadata tells the framework to keep one per
 * process scope.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsbPredefinedProjectPartProvider_Factory implements Factory<EsbPredefinedProjectPartProvider> {
  @Override
  public EsbPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static EsbPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EsbPredefinedProjectPartProvider newInstance() {
    return new EsbPredefinedProjectPartProvider();
  }

  // Holds the single factory instance, which the JVM creates lazily on the first call to create.
  private static final class InstanceHolder {
    private static final EsbPredefinedProjectPartProvider_Factory INSTANCE = new EsbPredefinedProjectPartProvider_Factory();
  }
}
