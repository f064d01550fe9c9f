/*
 * Dagger factory for EnumTypeModelFactoryPart. It keeps providers for the module info provider and
 * the metadata resolver, and on each get it fetches both and builds the part through newInstance.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnumTypeModelFactoryPart_Factory implements Factory<EnumTypeModelFactoryPart> {
  private final Provider<IModuleInfoProvider> modulesProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public EnumTypeModelFactoryPart_Factory(Provider<IModuleInfoProvider> modulesProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    this.modulesProvider = modulesProvider;
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public EnumTypeModelFactoryPart get() {
    // Each call creates a new part; a single shared part comes only from the @ApplicationScope on
    // its binding.
    return newInstance(modulesProvider.get(), mdResolverProvider.get());
  }

  public static EnumTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new EnumTypeModelFactoryPart_Factory(modulesProvider, mdResolverProvider);
  }

  // Lets callers build the part without Provider wrappers; being in the same package lets it call
  // the package-private constructor.
  public static EnumTypeModelFactoryPart newInstance(IModuleInfoProvider modulesProvider,
      IRtMetadataResolver mdResolver) {
    return new EnumTypeModelFactoryPart(modulesProvider, mdResolver);
  }
}
