/*
 * Dagger factory that builds ProjectTypesService from five providers: the type resolver, the
 * runtime metadata resolver, the namespace registry resolver, the type model factory and the
 * project info resolver. create() and the constructor only store the providers. Each get() pulls
 * one instance from every provider and passes them to newInstance(), which calls the service
 * constructor with them unchanged. The ScopeMetadata names the application scope, so the component
 * keeps a single service rather than calling get() for every injection.
 */
package com.e1c.g5rt.appengine.ui.misc.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectTypesService_Factory implements Factory<ProjectTypesService> {
  private final Provider<ITypeResolver> typeResolverProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<INamespaceRegistryResolver> nmsResolverProvider;

  private final Provider<ITypeModelFactory> typeModelFactoryProvider;

  /**
   * Supplies the IProjectInfoResolver, the same type that LightTypesService_Factory receives under
   * a different name.
   */
  private final Provider<IProjectInfoResolver> cfgInfoResolverProvider;

  public ProjectTypesService_Factory(Provider<ITypeResolver> typeResolverProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<INamespaceRegistryResolver> nmsResolverProvider,
      Provider<ITypeModelFactory> typeModelFactoryProvider,
      Provider<IProjectInfoResolver> cfgInfoResolverProvider) {
    this.typeResolverProvider = typeResolverProvider;
    this.mdResolverProvider = mdResolverProvider;
    this.nmsResolverProvider = nmsResolverProvider;
    this.typeModelFactoryProvider = typeModelFactoryProvider;
    this.cfgInfoResolverProvider = cfgInfoResolverProvider;
  }

  @Override
  public ProjectTypesService get() {
    // Java evaluates the arguments left to right, so the type resolver is obtained first and the
    // project info resolver last. An exception from any provider stops the remaining ones from
    // being queried.
    return newInstance(typeResolverProvider.get(), mdResolverProvider.get(), nmsResolverProvider.get(), typeModelFactoryProvider.get(), cfgInfoResolverProvider.get());
  }

  public static ProjectTypesService_Factory create(Provider<ITypeResolver> typeResolverProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<INamespaceRegistryResolver> nmsResolverProvider,
      Provider<ITypeModelFactory> typeModelFactoryProvider,
      Provider<IProjectInfoResolver> cfgInfoResolverProvider) {
    return new ProjectTypesService_Factory(typeResolverProvider, mdResolverProvider, nmsResolverProvider, typeModelFactoryProvider, cfgInfoResolverProvider);
  }

  /**
   * The parameter order is typeResolver, mdResolver, nmsResolver, typeModelFactory,
   * cfgInfoResolver, and it must match the ProjectTypesService constructor. The types are all
   * distinct, so a swap fails to compile rather than mixing dependencies.
   */
  public static ProjectTypesService newInstance(ITypeResolver typeResolver,
      IRtMetadataResolver mdResolver, INamespaceRegistryResolver nmsResolver,
      ITypeModelFactory typeModelFactory, IProjectInfoResolver cfgInfoResolver) {
    return new ProjectTypesService(typeResolver, mdResolver, nmsResolver, typeModelFactory, cfgInfoResolver);
  }
}
