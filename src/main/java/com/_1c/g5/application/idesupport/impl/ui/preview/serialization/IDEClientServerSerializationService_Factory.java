/*
 * Dagger-generated factory that builds IDEClientServerSerializationService from providers of its
 * two constructor dependencies. get reads the current value from both providers and passes them to
 * newInstance, which calls the package-private constructor. create wraps a pair of providers in a
 * new factory.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Records the application scope of the type it builds. The factory itself caches nothing, so each
 * get call constructs a new service.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IDEClientServerSerializationService_Factory implements Factory<IDEClientServerSerializationService> {
  private final Provider<ITypeResolver> typeResolverProvider;

  private final Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider;

  public IDEClientServerSerializationService_Factory(Provider<ITypeResolver> typeResolverProvider,
      Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider) {
    this.typeResolverProvider = typeResolverProvider;
    this.singletonSupportPartsProvider = singletonSupportPartsProvider;
  }

  @Override
  public IDEClientServerSerializationService get() {
    // Both providers are queried on every call, in the order of the constructor arguments.
    return newInstance(typeResolverProvider.get(), singletonSupportPartsProvider.get());
  }

  public static IDEClientServerSerializationService_Factory create(
      Provider<ITypeResolver> typeResolverProvider,
      Provider<Set<IProcessClientServerSupportPart>> singletonSupportPartsProvider) {
    return new IDEClientServerSerializationService_Factory(typeResolverProvider, singletonSupportPartsProvider);
  }

  // Static entry point that lets generated component code reach the package-private constructor
  // without going through providers.
  public static IDEClientServerSerializationService newInstance(ITypeResolver typeResolver,
      Set<IProcessClientServerSupportPart> singletonSupportParts) {
    return new IDEClientServerSerializationService(typeResolver, singletonSupportParts);
  }
}
