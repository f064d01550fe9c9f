/*
 * Supplies BslGlobalContextFactory instances from four providers. get wraps the part factory set
 * and the object part factory map in DoubleCheck.lazy, so neither collection is built until the
 * context factory first asks for it. The runtime request and the cache provider are resolved at
 * once, because the constructor reads the request snapshot immediately.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextObjectPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Records RequestScope for the binding; get itself caches nothing and builds a new instance on
 * every call.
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
public final class BslGlobalContextFactory_Factory implements Factory<BslGlobalContextFactory> {
  private final Provider<Set<IGlobalContextPartFactory>> contextFactorySetProvider;

  // The map values are themselves Lazy, so each object part factory is created only when it is
  // looked up by class.
  private final Provider<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactoriesProvider;

  private final Provider<IRuntimeRequest> runtimeRequestProvider;

  private final Provider<IMdCacheProvider> cacheProvider;

  public BslGlobalContextFactory_Factory(
      Provider<Set<IGlobalContextPartFactory>> contextFactorySetProvider,
      Provider<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactoriesProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    this.contextFactorySetProvider = contextFactorySetProvider;
    this.contextObjectFactoriesProvider = contextObjectFactoriesProvider;
    this.runtimeRequestProvider = runtimeRequestProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BslGlobalContextFactory get() {
    // Each lazy wrapper calls its provider at most once, on the first get made through it.
    return newInstance(DoubleCheck.lazy(contextFactorySetProvider),  DoubleCheck.lazy(contextObjectFactoriesProvider), runtimeRequestProvider.get(), cacheProvider.get());
  }

  public static BslGlobalContextFactory_Factory create(
      Provider<Set<IGlobalContextPartFactory>> contextFactorySetProvider,
      Provider<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactoriesProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    return new BslGlobalContextFactory_Factory(contextFactorySetProvider, contextObjectFactoriesProvider, runtimeRequestProvider, cacheProvider);
  }

  // Construction path shared by get and any direct caller; it takes the request and cache provider
  // already resolved.
  public static BslGlobalContextFactory newInstance(
      Lazy<Set<IGlobalContextPartFactory>> contextFactorySet,
      Lazy<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactories,
      IRuntimeRequest runtimeRequest, IMdCacheProvider cacheProvider) {
    return new BslGlobalContextFactory(contextFactorySet, contextObjectFactories, runtimeRequest, cacheProvider);
  }
}
