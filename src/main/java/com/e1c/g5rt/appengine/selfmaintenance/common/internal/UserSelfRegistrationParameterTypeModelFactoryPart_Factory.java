/*
 * Creates UserSelfRegistrationParameterTypeModelFactoryPart instances for injection, resolving the
 * module info provider from its Provider each time a part is requested.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSelfRegistrationParameterTypeModelFactoryPart_Factory implements Factory<UserSelfRegistrationParameterTypeModelFactoryPart> {
  // Held as a Provider rather than an instance, so resolution is deferred until get is called.
  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  public UserSelfRegistrationParameterTypeModelFactoryPart_Factory(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    this.moduleInfoProvider = moduleInfoProvider;
  }

  @Override
  public UserSelfRegistrationParameterTypeModelFactoryPart get() {
    // Every call resolves the provider and builds a new part; the factory itself keeps no part
    // instance.
    return newInstance(moduleInfoProvider.get());
  }

  public static UserSelfRegistrationParameterTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    return new UserSelfRegistrationParameterTypeModelFactoryPart_Factory(moduleInfoProvider);
  }

  // Constructs the part directly from an already resolved provider, skipping the Provider
  // indirection.
  public static UserSelfRegistrationParameterTypeModelFactoryPart newInstance(
      IModuleInfoProvider moduleInfoProvider) {
    return new UserSelfRegistrationParameterTypeModelFactoryPart(moduleInfoProvider);
  }
}
