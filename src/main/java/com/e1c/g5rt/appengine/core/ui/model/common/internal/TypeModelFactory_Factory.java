/*
 * Dagger factory for TypeModelFactory that holds one provider per constructor argument. On get it
 * reads each provider in constructor order and builds a new instance through newInstance. The
 * class keeps no instance, so each get call constructs a fresh object.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class TypeModelFactory_Factory implements Factory<TypeModelFactory> {
  private final Provider<Set<ITypeModelFactoryPart>> typeModelFactoryPartsProvider;

  private final Provider<ITypeResolver> typeResolverProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public TypeModelFactory_Factory(
      Provider<Set<ITypeModelFactoryPart>> typeModelFactoryPartsProvider,
      Provider<ITypeResolver> typeResolverProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    this.typeModelFactoryPartsProvider = typeModelFactoryPartsProvider;
    this.typeResolverProvider = typeResolverProvider;
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public TypeModelFactory get() {
    // Providers are read on every call, so each instance gets whatever values they supply at that
    // moment.
    return newInstance(typeModelFactoryPartsProvider.get(), typeResolverProvider.get(), mdResolverProvider.get());
  }

  /**
   * Only stores the providers; no provider is read until get.
   */
  public static TypeModelFactory_Factory create(
      Provider<Set<ITypeModelFactoryPart>> typeModelFactoryPartsProvider,
      Provider<ITypeResolver> typeResolverProvider,
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new TypeModelFactory_Factory(typeModelFactoryPartsProvider, typeResolverProvider, mdResolverProvider);
  }

  /**
   * Builds directly from values that are already resolved, without providers.
   */
  public static TypeModelFactory newInstance(Set<ITypeModelFactoryPart> typeModelFactoryParts,
      ITypeResolver typeResolver, IRtMetadataResolver mdResolver) {
    return new TypeModelFactory(typeModelFactoryParts, typeResolver, mdResolver);
  }
}
