/*
 * Dagger factory behind ApplicationSettingsStorageCommonServices.typeFactoryParts. It keeps a
 * provider for each of the three services the module method needs, asks each one for a value on
 * every get, and passes the values to the module method through a null check. The component around
 * this factory applies the application scope named in the metadata; this class does not.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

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
public final class ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  // Provider of the metadata resolver, which is handed on to the reference part.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  // Resolves all three providers in argument order before calling the module method, so each get
  // returns a new set of new parts.
  @Override
  public Set<ITypeModelFactoryPart> get() {
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  public static ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  // Static path for callers that already hold the services; checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null.
  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider,
      IStructuralTypeModelService structuralTypeModelService) {
    return Preconditions.checkNotNullFromProvides(ApplicationSettingsStorageCommonServices.typeFactoryParts(mdResolver, moduleInfoProvider, structuralTypeModelService));
  }
}
