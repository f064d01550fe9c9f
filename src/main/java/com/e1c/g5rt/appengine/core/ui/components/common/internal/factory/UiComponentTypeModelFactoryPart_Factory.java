/*
 * Dagger factory that builds the component type model factory part from three providers, one each
 * for the metadata resolver, the module info provider and the value model factory.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiComponentTypeModelFactoryPart_Factory
    implements Factory<UiComponentTypeModelFactoryPart> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> modulesProvider;

  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  public UiComponentTypeModelFactoryPart_Factory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.modulesProvider = modulesProvider;
    this.valueModelFactoryProvider = valueModelFactoryProvider;
  }

  /**
   * Each call asks all three providers again and builds a new part, so any sharing depends on what
   * the providers return.
   */
  @Override
  public UiComponentTypeModelFactoryPart get() {
    return newInstance(
        mdResolverProvider.get(), modulesProvider.get(), valueModelFactoryProvider.get());
  }

  /**
   * Unlike the no-argument factory, create builds a new factory instance every time, since it must
   * hold the given providers.
   */
  public static UiComponentTypeModelFactoryPart_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<IValueModelFactory> valueModelFactoryProvider) {
    return new UiComponentTypeModelFactoryPart_Factory(
        mdResolverProvider, modulesProvider, valueModelFactoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a part directly, bypassing the
   * providers.
   */
  public static UiComponentTypeModelFactoryPart newInstance(
      IRtMetadataResolver mdResolver,
      IModuleInfoProvider modulesProvider,
      IValueModelFactory valueModelFactory) {
    return new UiComponentTypeModelFactoryPart(mdResolver, modulesProvider, valueModelFactory);
  }
}
