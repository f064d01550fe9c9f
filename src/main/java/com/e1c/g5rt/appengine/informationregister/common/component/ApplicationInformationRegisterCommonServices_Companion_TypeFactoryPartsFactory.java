/*
 * Dagger factory for the application's set of ITypeModelFactoryPart objects. It holds providers
 * for a metadata resolver, a module info provider and a structural type model service. get() takes
 * one value from each provider and passes them to
 * ApplicationInformationRegisterCommonServices.Companion.typeFactoryParts. The static
 * typeFactoryParts method lets callers that already hold the three values build the set directly,
 * and it rejects a null result.
 */
package com.e1c.g5rt.appengine.informationregister.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Records ApplicationScope as the binding's scope. Any caching of the set per scope is done by the
 * component that uses this factory, not here.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  // The three providers are stored as given and queried only inside get(), so their values are
  // resolved on each get() call, not at construction.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  @Override
  public Set<ITypeModelFactoryPart> get() {
    // The arguments are fetched in order: resolver, module info provider, then structural type
    // model service.
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  public static ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService) {
    // Throws NullPointerException if the companion method returns null instead of a set.
    return Preconditions.checkNotNullFromProvides(ApplicationInformationRegisterCommonServices.Companion.typeFactoryParts(mdResolver,moduleInfoProvider,structuralTypeModelService));
  }
}
