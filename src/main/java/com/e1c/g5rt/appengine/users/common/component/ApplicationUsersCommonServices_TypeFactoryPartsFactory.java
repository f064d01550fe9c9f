/*
 * Dagger factory for the users type factory parts set. It holds providers for the metadata
 * resolver and the module info, resolves both on each get, and passes them to the module's static
 * method, rejecting a null result. The create method builds it from the two providers. The
 * application scope is only recorded here as metadata.
 */
package com.e1c.g5rt.appengine.users.common.component;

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
public final class ApplicationUsersCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  public ApplicationUsersCommonServices_TypeFactoryPartsFactory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoProvider = moduleInfoProvider;
  }

  /**
   * Each call asks both providers again and builds a new set, because this factory caches nothing
   * itself.
   */
  @Override
  public Set<ITypeModelFactoryPart> get() {
    return typeFactoryParts(mdResolverProvider.get(), moduleInfoProvider.get());
  }

  public static ApplicationUsersCommonServices_TypeFactoryPartsFactory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    return new ApplicationUsersCommonServices_TypeFactoryPartsFactory(mdResolverProvider, moduleInfoProvider);
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null instead of a set.
   */
  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
      IModuleInfoProvider moduleInfoProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationUsersCommonServices.typeFactoryParts(mdResolver, moduleInfoProvider));
  }
}
