/*
 * Supplies TypeContractTypeModelFactoryPart instances for dependency injection through Dagger's
 * Factory interface. It holds a resolver provider and a module-info provider, resolves both on
 * each get(), and calls the package-private constructor through newInstance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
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
public final class TypeContractTypeModelFactoryPart_Factory implements Factory<TypeContractTypeModelFactoryPart> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> modulesProvider;

  public TypeContractTypeModelFactoryPart_Factory(Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.modulesProvider = modulesProvider;
  }

  @Override
  public TypeContractTypeModelFactoryPart get() {
    // The resolver comes first and the module provider second, matching the constructor's
    // parameter order rather than the field order there.
    return newInstance(mdResolverProvider.get(), modulesProvider.get());
  }

  // Static entry point that only wraps the providers; nothing is resolved until get().
  public static TypeContractTypeModelFactoryPart_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider) {
    return new TypeContractTypeModelFactoryPart_Factory(mdResolverProvider, modulesProvider);
  }

  // Builds the part directly from dependencies that are already resolved.
  public static TypeContractTypeModelFactoryPart newInstance(IRtMetadataResolver mdResolver,
      IModuleInfoProvider modulesProvider) {
    return new TypeContractTypeModelFactoryPart(mdResolver, modulesProvider);
  }
}
