/*
 * Dagger factory for ProjectDescriptionHandlersProvider that holds a provider of ApplicationInfo
 * and, on each get, resolves it and constructs a new handler provider; the single instance per
 * process comes from the scope recorded in @ScopeMetadata.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectDescriptionHandlersProvider_Factory implements Factory<ProjectDescriptionHandlersProvider> {
  private final Provider<ApplicationInfo> appInfoProvider;

  public ProjectDescriptionHandlersProvider_Factory(Provider<ApplicationInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ProjectDescriptionHandlersProvider get() {
    // The dependency is resolved on each get call rather than when the factory is created.
    return newInstance(appInfoProvider.get());
  }

  public static ProjectDescriptionHandlersProvider_Factory create(
      Provider<ApplicationInfo> appInfoProvider) {
    return new ProjectDescriptionHandlersProvider_Factory(appInfoProvider);
  }

  /**
   * Constructs directly from a ready ApplicationInfo, bypassing the provider.
   */
  public static ProjectDescriptionHandlersProvider newInstance(ApplicationInfo appInfo) {
    return new ProjectDescriptionHandlersProvider(appInfo);
  }
}
