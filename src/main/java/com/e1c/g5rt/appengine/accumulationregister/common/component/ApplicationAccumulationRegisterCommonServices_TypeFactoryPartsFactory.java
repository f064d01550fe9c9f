/*
 * Dagger factory that builds the accumulation register's type model factory parts for the
 * application component. The component hands three service providers to create or the constructor.
 * Each get resolves them and passes the services to the static typeFactoryParts, which calls the
 * module method and rejects a null result. The factory itself caches nothing, so every get builds
 * fresh parts.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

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

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  // Providers are held instead of resolved services, so each dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  @Override
  public Set<ITypeModelFactoryPart> get() {
    // Resolves the three services in parameter order on every call.
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  public static ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise the set is returned unchanged.
    return Preconditions.checkNotNullFromProvides(ApplicationAccumulationRegisterCommonServices.typeFactoryParts(mdResolver, moduleInfoProvider, structuralTypeModelService));
  }
}
