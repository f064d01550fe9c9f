/*
 * Dagger-generated factory for CommonModuleTypeModelFactoryPart. get resolves the
 * IModuleInfoProvider from its Provider and delegates to newInstance, which constructs the part
 * directly. The static create wraps a provider in a new factory.
 */
package com.e1c.g5rt.appengine.commonmodule.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleTypeModelFactoryPart_Factory
    implements Factory<CommonModuleTypeModelFactoryPart> {
  private final Provider<IModuleInfoProvider> modulesProvider;

  public CommonModuleTypeModelFactoryPart_Factory(Provider<IModuleInfoProvider> modulesProvider) {
    this.modulesProvider = modulesProvider;
  }

  @Override
  public CommonModuleTypeModelFactoryPart get() {
    // This factory does no caching itself, so each call constructs a new part from a freshly
    // resolved provider.
    return newInstance(modulesProvider.get());
  }

  public static CommonModuleTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> modulesProvider) {
    return new CommonModuleTypeModelFactoryPart_Factory(modulesProvider);
  }

  public static CommonModuleTypeModelFactoryPart newInstance(IModuleInfoProvider modulesProvider) {
    return new CommonModuleTypeModelFactoryPart(modulesProvider);
  }
}
