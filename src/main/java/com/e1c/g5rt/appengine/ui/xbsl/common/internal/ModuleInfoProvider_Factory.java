/*
 * Builds ModuleInfoProvider objects for dependency injection from a provider of the module
 * service. create wraps that provider into a factory. newInstance builds the object directly from
 * a ready service. get combines the two by resolving the service first and then calling
 * newInstance.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records application scope as metadata only; this factory itself caches nothing and returns a new
 * object on each get.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ModuleInfoProvider_Factory implements Factory<ModuleInfoProvider> {
  private final Provider<IModuleService> moduleServiceProvider;

  public ModuleInfoProvider_Factory(Provider<IModuleService> moduleServiceProvider) {
    this.moduleServiceProvider = moduleServiceProvider;
  }

  @Override
  public ModuleInfoProvider get() {
    return newInstance(moduleServiceProvider.get());
  }

  public static ModuleInfoProvider_Factory create(
      Provider<IModuleService> moduleServiceProvider) {
    return new ModuleInfoProvider_Factory(moduleServiceProvider);
  }

  public static ModuleInfoProvider newInstance(IModuleService moduleService) {
    return new ModuleInfoProvider(moduleService);
  }
}
