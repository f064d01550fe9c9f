/*
 * Factory that lets the component call ApplicationDocumentCommonServices.typeFactoryParts. It
 * keeps one Provider for each of the three dependencies and resolves them only when get() is
 * called. It then passes them to the static typeFactoryParts, which delegates to the module and
 * rejects a null result. @ScopeMetadata records ApplicationScope, so the component wraps this
 * factory to cache the set, and the factory itself does not cache.
 */
package com.e1c.g5rt.appengine.document.common.component;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDocumentCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  // Stored unresolved, so the metadata resolver is not built until get() runs.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public ApplicationDocumentCommonServices_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  // Every call resolves all three providers and builds a new set of three parts. The component's
  // scoping wrapper is what makes one set per application.
  @Override
  public Set<ITypeModelFactoryPart> get() {
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  // Static equivalent of the constructor; the providers are only stored here, and no dependency is
  // created yet.
  public static ApplicationDocumentCommonServices_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new ApplicationDocumentCommonServices_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  // Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
  // if the module method returns null, because an unqualified @Provides method may not yield null.
  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService) {
    return Preconditions.checkNotNullFromProvides(ApplicationDocumentCommonServices.typeFactoryParts(mdResolver, moduleInfoProvider, structuralTypeModelService));
  }
}
