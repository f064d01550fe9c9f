/*
 * Dagger factory for the model provider. The provider takes no dependencies, so one shared factory
 * instance serves every request, and each get() builds a new provider. The component, not this
 * factory, applies the recorded process scope.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileAppModelProvider_Factory implements Factory<MobileAppModelProvider> {
  @Override
  public MobileAppModelProvider get() {
    return newInstance();
  }

  public static MobileAppModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileAppModelProvider newInstance() {
    return new MobileAppModelProvider();
  }

  // The holder class postpones creating the shared factory until create() first touches it. Class
  // initialization makes that setup happen only once.
  private static final class InstanceHolder {
    private static final MobileAppModelProvider_Factory INSTANCE = new MobileAppModelProvider_Factory();
  }
}
