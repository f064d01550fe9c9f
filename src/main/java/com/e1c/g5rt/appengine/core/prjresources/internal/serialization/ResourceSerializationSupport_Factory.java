/*
 * Dependency-injection factory that constructs ResourceSerializationSupport from a provider of
 * ApplicationInfo. It holds no instance of its own, so every get call builds a new object.
 */
package com.e1c.g5rt.appengine.core.prjresources.internal.serialization;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ResourceSerializationSupport_Factory implements Factory<ResourceSerializationSupport> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public ResourceSerializationSupport_Factory(Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ResourceSerializationSupport get() {
    // The provider is queried on every call, so each instance receives whatever ApplicationInfo
    // the provider returns at that moment.
    return newInstance(applicationInfoProvider.get());
  }

  public static ResourceSerializationSupport_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new ResourceSerializationSupport_Factory(applicationInfoProvider);
  }

  /**
   * Builds an instance directly from an ApplicationInfo that is already at hand, without going
   * through a provider.
   */
  public static ResourceSerializationSupport newInstance(ApplicationInfo applicationInfo) {
    return new ResourceSerializationSupport(applicationInfo);
  }
}
