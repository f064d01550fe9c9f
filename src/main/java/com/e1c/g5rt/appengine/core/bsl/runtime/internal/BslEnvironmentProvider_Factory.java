/*
 * Supplies BslEnvironmentProvider instances to a Dagger component from twelve injected providers,
 * one for each constructor argument. The constructor and create only store the providers, so
 * nothing is resolved until get is called. get resolves eleven of them at once. It wraps the
 * module loader provider in DoubleCheck.lazy, so the loader is looked up only when the environment
 * provider first asks for it, and is then reused. Both get and direct callers build the provider
 * through newInstance, so every instance is put together the same way.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleLoader;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions.MetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope for the binding; get itself caches nothing and builds a new
 * BslEnvironmentProvider on every call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BslEnvironmentProvider_Factory implements Factory<BslEnvironmentProvider> {
  // Each field feeds the BslEnvironmentProvider constructor argument in the same position.
  private final Provider<BslEnvironmentCreator> environmentCreatorProvider;

  private final Provider<MetaObjectExtensionsProvider> extensionsProvider;

  private final Provider<BslGlobalContextFactory> globalContextFactoryProvider;

  private final Provider<ITypeProvider> typeProvider;

  private final Provider<ITimeService> timeServiceProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  // Resolved only through a lazy wrapper in get, not eagerly like the other providers.
  private final Provider<IBslModuleLoader> bslModuleLoaderProvider;

  private final Provider<IMdCacheProvider> cacheProvider;

  private final Provider<BslLiteralLoader> literalLoaderProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<IPermissionsProvider> permissionsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  // Stores the providers without calling any of them, so creating the factory never creates its
  // dependencies.
  public BslEnvironmentProvider_Factory(Provider<BslEnvironmentCreator> environmentCreatorProvider,
      Provider<MetaObjectExtensionsProvider> extensionsProvider,
      Provider<BslGlobalContextFactory> globalContextFactoryProvider,
      Provider<ITypeProvider> typeProvider, Provider<ITimeService> timeServiceProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IBslModuleLoader> bslModuleLoaderProvider, Provider<IMdCacheProvider> cacheProvider,
      Provider<BslLiteralLoader> literalLoaderProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.environmentCreatorProvider = environmentCreatorProvider;
    this.extensionsProvider = extensionsProvider;
    this.globalContextFactoryProvider = globalContextFactoryProvider;
    this.typeProvider = typeProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.requestProvider = requestProvider;
    this.bslModuleLoaderProvider = bslModuleLoaderProvider;
    this.cacheProvider = cacheProvider;
    this.literalLoaderProvider = literalLoaderProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.permissionsProvider = permissionsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public BslEnvironmentProvider get() {
    // Arguments are resolved left to right in constructor order, so a provider that throws stops
    // the ones after it from being called; the module loader is resolved only later, when its Lazy
    // is first read.
    return newInstance(environmentCreatorProvider.get(), extensionsProvider.get(), globalContextFactoryProvider.get(), typeProvider.get(), timeServiceProvider.get(), requestProvider.get(), DoubleCheck.lazy(bslModuleLoaderProvider), cacheProvider.get(), literalLoaderProvider.get(), structureLayoutProvider.get(), permissionsProvider.get(), applicationInfoProvider.get());
  }

  // Static entry point a component uses to obtain the factory; it is the same as calling the
  // constructor with the same twelve providers.
  public static BslEnvironmentProvider_Factory create(
      Provider<BslEnvironmentCreator> environmentCreatorProvider,
      Provider<MetaObjectExtensionsProvider> extensionsProvider,
      Provider<BslGlobalContextFactory> globalContextFactoryProvider,
      Provider<ITypeProvider> typeProvider, Provider<ITimeService> timeServiceProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IBslModuleLoader> bslModuleLoaderProvider, Provider<IMdCacheProvider> cacheProvider,
      Provider<BslLiteralLoader> literalLoaderProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BslEnvironmentProvider_Factory(environmentCreatorProvider, extensionsProvider, globalContextFactoryProvider, typeProvider, timeServiceProvider, requestProvider, bslModuleLoaderProvider, cacheProvider, literalLoaderProvider, structureLayoutProvider, permissionsProvider, applicationInfoProvider);
  }

  // environmentCreator and globalContextFactory are typed Object in this public signature;
  // BslGlobalContextFactory is package-private, so its type cannot be named here by callers
  // outside the package.
  public static BslEnvironmentProvider newInstance(Object environmentCreator,
      MetaObjectExtensionsProvider extensionsProvider, Object globalContextFactory,
      ITypeProvider typeProvider, ITimeService timeService, IRuntimeRequest request,
      Lazy<IBslModuleLoader> bslModuleLoader, IMdCacheProvider cacheProvider,
      BslLiteralLoader literalLoader,
      IStructureLayoutExProvider structureLayoutProvider,
      IPermissionsProvider permissionsProvider, ApplicationInfo applicationInfo) {
    // The casts restore the real types; passing any other object throws ClassCastException before
    // the constructor runs.
    return new BslEnvironmentProvider((BslEnvironmentCreator) environmentCreator, extensionsProvider, (BslGlobalContextFactory) globalContextFactory, typeProvider, timeService, request, bslModuleLoader, cacheProvider, literalLoader, structureLayoutProvider, permissionsProvider, applicationInfo);
  }
}
