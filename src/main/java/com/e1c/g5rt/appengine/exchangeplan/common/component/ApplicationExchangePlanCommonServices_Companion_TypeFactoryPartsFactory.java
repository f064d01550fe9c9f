/*
 * Supplies the set of ITypeModelFactoryPart objects as a Dagger Factory tagged with the
 * application scope. get() pulls a metadata resolver, a module info provider and a structural type
 * model service from their providers, in that order. It then hands them to the static
 * typeFactoryParts, which delegates to ApplicationExchangePlanCommonServices.Companion and rejects
 * a null set.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component;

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
 * The scope is recorded only as the annotation's fully qualified name. The factory itself keeps no
 * instance, so every get() calls the module method again.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched only when get()
   * runs and not at construction.
   */
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  @Override
  public Set<ITypeModelFactoryPart> get() {
    // Each call resolves all three providers anew. A provider that throws aborts the call before
    // the Companion method is reached.
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  /**
   * Static constructor equivalent that wires the same three providers into a new factory.
   */
  public static ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null,
    // so a caller never receives a null set.
    return Preconditions.checkNotNullFromProvides(ApplicationExchangePlanCommonServices.Companion.typeFactoryParts(mdResolver, moduleInfoProvider, structuralTypeModelService));
  }
}
