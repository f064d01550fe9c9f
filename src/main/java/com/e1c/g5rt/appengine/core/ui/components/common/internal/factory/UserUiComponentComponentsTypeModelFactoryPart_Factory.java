/*
 * Dagger factory for the components type model factory part, holding one provider for the module
 * info provider.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserUiComponentComponentsTypeModelFactoryPart_Factory
    implements Factory<UserUiComponentComponentsTypeModelFactoryPart> {
  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  public UserUiComponentComponentsTypeModelFactoryPart_Factory(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    this.moduleInfoProvider = moduleInfoProvider;
  }

  @Override
  public UserUiComponentComponentsTypeModelFactoryPart get() {
    // The provider is queried on each get, and a new part is created each time.
    return newInstance(moduleInfoProvider.get());
  }

  public static UserUiComponentComponentsTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    // Returns a new factory on every call, bound to the given provider; newInstance skips
    // providers and takes the dependency directly.
    return new UserUiComponentComponentsTypeModelFactoryPart_Factory(moduleInfoProvider);
  }

  public static UserUiComponentComponentsTypeModelFactoryPart newInstance(
      IModuleInfoProvider moduleInfoProvider) {
    return new UserUiComponentComponentsTypeModelFactoryPart(moduleInfoProvider);
  }
}
