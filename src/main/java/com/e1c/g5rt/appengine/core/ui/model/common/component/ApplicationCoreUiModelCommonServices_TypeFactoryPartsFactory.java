/*
 * Builds the set of type model factory parts that need the metadata resolver and the module info
 * provider. The constructor stores the two providers. Each get call resolves both providers and
 * passes the results to the module's static typeFactoryParts method. The static variant lets
 * callers supply ready objects instead of providers.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;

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
public final class ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  public ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
  }

  @Override
  public Set<ITypeModelFactoryPart> get() {
    // Nothing is cached here: every call asks both providers again and builds new part instances,
    // so any reuse within the application scope has to come from whoever holds this factory.
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get());
  }

  public static ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    return new ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider);
  }

  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationCoreUiModelCommonServices.typeFactoryParts(mdResolver, moduleInfoProvider));
  }
}
