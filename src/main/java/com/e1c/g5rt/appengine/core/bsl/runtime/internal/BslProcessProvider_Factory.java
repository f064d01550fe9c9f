/*
 * Dagger factory that builds a request-scoped BslProcessProvider from fourteen injected providers.
 * The container keeps one Provider per dependency; on each get() the first three are wrapped as
 * Lazy handles and the remaining eleven are resolved immediately, and all fourteen are then passed
 * in a fixed order to the static newInstance, which calls the BslProcessProvider constructor.
 * create() and the public constructor only store the providers, so no dependency is touched until
 * get() runs.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.types.IG5Type;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scope name records that instances belong to RequestScope; this factory itself does not
 * cache, so holding one instance per request is left to the component that uses it.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslProcessProvider_Factory implements Factory<BslProcessProvider> {
  /**
   * Supplies the map from class to IBslProcessServicesProvider; it is handed on only as a Lazy, so
   * the map is not built while the BslProcessProvider is being constructed.
   */
  private final Provider<Map<Class<?>, IBslProcessServicesProvider>> servicesProvidersProvider;

  private final Provider<IBslLiteralBinderProvider> literalBinderProvider;

  private final Provider<BslLiteralLoader> literalLoaderProvider;

  private final Provider<BslModuleLoader> moduleLoaderProvider;

  private final Provider<RequestBslResourceRegistrator> bslResourceRegistratorProvider;

  private final Provider<BslEnvironmentProvider> bslEnvironmentProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<ITypeProvider> typeProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider;

  private final Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  private final Provider<IMdCacheProvider> cacheProvider;

  /**
   * Stores each provider without resolving it; the parameter order must match create() and the
   * argument order in get().
   */
  public BslProcessProvider_Factory(
      Provider<Map<Class<?>, IBslProcessServicesProvider>> servicesProvidersProvider,
      Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<BslLiteralLoader> literalLoaderProvider, Provider<BslModuleLoader> moduleLoaderProvider,
      Provider<RequestBslResourceRegistrator> bslResourceRegistratorProvider,
      Provider<BslEnvironmentProvider> bslEnvironmentProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<IRtMetadataProvider> metadataProvider,
      Provider<ITypeProvider> typeProvider, Provider<IRuntimeRequest> requestProvider,
      Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    this.servicesProvidersProvider = servicesProvidersProvider;
    this.literalBinderProvider = literalBinderProvider;
    this.literalLoaderProvider = literalLoaderProvider;
    this.moduleLoaderProvider = moduleLoaderProvider;
    this.bslResourceRegistratorProvider = bslResourceRegistratorProvider;
    this.bslEnvironmentProvider = bslEnvironmentProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.metadataProvider = metadataProvider;
    this.typeProvider = typeProvider;
    this.requestProvider = requestProvider;
    this.builtinTypesBlueprintProvider = builtinTypesBlueprintProvider;
    this.additionalStructuralValueFactoryProvider = additionalStructuralValueFactoryProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves the eager dependencies on every call, so each call yields a new BslProcessProvider
   * with whatever instances the providers return at that moment.
   */
  @Override
  public BslProcessProvider get() {
    // DoubleCheck.lazy turns the services map, literal binder and literal loader providers into
    // Lazy values that call the underlying provider at most once, on first get(); the other eleven
    // providers are called right here, in argument order.
    return newInstance(DoubleCheck.lazy(servicesProvidersProvider),
        DoubleCheck.lazy(literalBinderProvider), DoubleCheck.lazy(literalLoaderProvider),
        moduleLoaderProvider.get(), bslResourceRegistratorProvider.get(),
        bslEnvironmentProvider.get(), applicationInfoProvider.get(), metadataProvider.get(),
        typeProvider.get(), requestProvider.get(), builtinTypesBlueprintProvider.get(),
        additionalStructuralValueFactoryProvider.get(), descendantTypeResolverProvider.get(), cacheProvider.get());
  }

  /**
   * Static entry point used by the component; equivalent to calling the constructor with the same
   * fourteen providers.
   */
  public static BslProcessProvider_Factory create(
      Provider<Map<Class<?>, IBslProcessServicesProvider>> servicesProvidersProvider,
      Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<BslLiteralLoader> literalLoaderProvider, Provider<BslModuleLoader> moduleLoaderProvider,
      Provider<RequestBslResourceRegistrator> bslResourceRegistratorProvider,
      Provider<BslEnvironmentProvider> bslEnvironmentProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<IRtMetadataProvider> metadataProvider,
      Provider<ITypeProvider> typeProvider, Provider<IRuntimeRequest> requestProvider,
      Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    return new BslProcessProvider_Factory(servicesProvidersProvider, literalBinderProvider, literalLoaderProvider, moduleLoaderProvider, bslResourceRegistratorProvider, bslEnvironmentProvider, applicationInfoProvider, metadataProvider, typeProvider, requestProvider, builtinTypesBlueprintProvider, additionalStructuralValueFactoryProvider, descendantTypeResolverProvider, cacheProvider);
  }

  /**
   * Builds the instance from values already resolved, so callers can bypass the Provider layer;
   * the environment provider parameter is typed as Object and is cast back to
   * BslEnvironmentProvider when the constructor is called.
   */
  public static BslProcessProvider newInstance(
      Lazy<Map<Class<?>, IBslProcessServicesProvider>> servicesProviders,
      Lazy<IBslLiteralBinderProvider> literalBinderProvider,
      Lazy<BslLiteralLoader> literalLoaderProvider, BslModuleLoader moduleLoader,
      RequestBslResourceRegistrator bslResourceRegistrator,
      Object bslEnvironmentProvider, ApplicationInfo applicationInfo, IRtMetadataProvider metadataProvider,
      ITypeProvider typeProvider, IRuntimeRequest request,
      BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider,
      IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
      IDescendantTypeResolver descendantTypeResolver, IMdCacheProvider cacheProvider) {
    // The cast throws ClassCastException if the object passed as bslEnvironmentProvider is not a
    // BslEnvironmentProvider.
    return new BslProcessProvider(servicesProviders, literalBinderProvider, literalLoaderProvider, moduleLoader, bslResourceRegistrator, (BslEnvironmentProvider) bslEnvironmentProvider, applicationInfo, metadataProvider, typeProvider, request, builtinTypesBlueprintProvider, additionalStructuralValueFactoryProvider, descendantTypeResolver, cacheProvider);
  }
}
