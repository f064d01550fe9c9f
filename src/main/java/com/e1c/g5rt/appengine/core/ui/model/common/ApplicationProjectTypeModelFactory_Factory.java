/*
 * Dagger-generated factory for ApplicationProjectTypeModelFactory. The factory holds a Provider
 * and resolves the module info provider through it on each get. create wraps a provider in a new
 * factory, while newInstance calls the package-private constructor with a dependency that is
 * already resolved.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationProjectTypeModelFactory_Factory implements Factory<ApplicationProjectTypeModelFactory> {
  private final Provider<IModuleInfoProvider> modulesProvider;

  public ApplicationProjectTypeModelFactory_Factory(Provider<IModuleInfoProvider> modulesProvider) {
    this.modulesProvider = modulesProvider;
  }

  @Override
  public ApplicationProjectTypeModelFactory get() {
    // Each call asks the provider afresh and builds a new instance, because nothing is cached
    // here.
    return newInstance(modulesProvider.get());
  }

  public static ApplicationProjectTypeModelFactory_Factory create(
      Provider<IModuleInfoProvider> modulesProvider) {
    return new ApplicationProjectTypeModelFactory_Factory(modulesProvider);
  }

  public static ApplicationProjectTypeModelFactory newInstance(IModuleInfoProvider modulesProvider) {
    return new ApplicationProjectTypeModelFactory(modulesProvider);
  }
}
