/*
 * Dagger factory for GlobalClientEventTypeModelFactory. It keeps one provider per constructor
 * argument, and each get pulls the current values and calls the constructor. get itself makes a
 * new instance on every call; the application scope recorded in the annotation is applied by the
 * component that uses this factory.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope and the absence of qualifiers for Dagger's processing.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalClientEventTypeModelFactory_Factory implements Factory<GlobalClientEventTypeModelFactory> {
  // Each provider is queried only when get runs, not at construction.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  private final Provider<IModuleInfoProvider> modulesProvider;

  private final Provider<ITypeResolver> typeResolverProvider;

  public GlobalClientEventTypeModelFactory_Factory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<ITypeResolver> typeResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.valueModelFactoryProvider = valueModelFactoryProvider;
    this.modulesProvider = modulesProvider;
    this.typeResolverProvider = typeResolverProvider;
  }

  @Override
  public GlobalClientEventTypeModelFactory get() {
    // The providers' values are passed in the constructor's parameter order.
    return newInstance(mdResolverProvider.get(), valueModelFactoryProvider.get(), modulesProvider.get(), typeResolverProvider.get());
  }

  // Static entry point that wraps the four providers in a new factory.
  public static GlobalClientEventTypeModelFactory_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<ITypeResolver> typeResolverProvider) {
    return new GlobalClientEventTypeModelFactory_Factory(mdResolverProvider, valueModelFactoryProvider, modulesProvider, typeResolverProvider);
  }

  // Builds an instance directly from ready values, without going through providers.
  public static GlobalClientEventTypeModelFactory newInstance(IRtMetadataResolver mdResolver,
      IValueModelFactory valueModelFactory, IModuleInfoProvider modulesProvider,
      ITypeResolver typeResolver) {
    return new GlobalClientEventTypeModelFactory(mdResolver, valueModelFactory, modulesProvider, typeResolver);
  }
}
