/*
 * Builds ModuleService instances for Dagger. The constructor stores the four providers, and each
 * get() call takes one value from every provider. It passes them in a fixed order to newInstance,
 * which calls the ModuleService constructor directly. create() is the static entry point that
 * wires the providers. newInstance can also be called with dependencies that are already resolved,
 * bypassing the providers.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleService_Factory implements Factory<ModuleService> {
  private final Provider<ITypeResolver> typeResolverProvider;

  private final Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider;

  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public ModuleService_Factory(Provider<ITypeResolver> typeResolverProvider,
      Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.typeResolverProvider = typeResolverProvider;
    this.bslModuleInfoResolverProvider = bslModuleInfoResolverProvider;
    this.valueModelFactoryProvider = valueModelFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ModuleService get() {
    // Every provider is queried on each call, so whether separate ModuleService instances share
    // dependencies depends on how those providers are scoped, not on this factory. The argument
    // order must match the ModuleService constructor.
    return newInstance(typeResolverProvider.get(), bslModuleInfoResolverProvider.get(), valueModelFactoryProvider.get(), appInfoProvider.get());
  }

  public static ModuleService_Factory create(Provider<ITypeResolver> typeResolverProvider,
      Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new ModuleService_Factory(typeResolverProvider, bslModuleInfoResolverProvider, valueModelFactoryProvider, appInfoProvider);
  }

  public static ModuleService newInstance(ITypeResolver typeResolver,
      IBslModuleInfoResolver bslModuleInfoResolver, IValueModelFactory valueModelFactory,
      ApplicationInfo appInfo) {
    return new ModuleService(typeResolver, bslModuleInfoResolver, valueModelFactory, appInfo);
  }
}
