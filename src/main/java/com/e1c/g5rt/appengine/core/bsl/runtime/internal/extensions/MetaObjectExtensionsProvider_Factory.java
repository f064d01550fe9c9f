/*
 * Dagger factory for MetaObjectExtensionsProvider, which holds providers for the binding set and
 * the cache provider. Each get call reads both providers and constructs a new instance through
 * newInstance. The scope metadata names RequestScope.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions;

import com.e1c.g5rt.appengine.core.bsl.runtime.extensions.MetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class MetaObjectExtensionsProvider_Factory
    implements Factory<MetaObjectExtensionsProvider> {
  /**
   * Supplies the set of extension bindings, which is read again on every get call.
   */
  private final Provider<Set<MetaObjectExtensionBinding>> extensionBindingsProvider;

  /**
   * Supplies the metadata cache provider that the new instance uses to obtain its cache.
   */
  private final Provider<IMdCacheProvider> cacheProvider;

  public MetaObjectExtensionsProvider_Factory(
      Provider<Set<MetaObjectExtensionBinding>> extensionBindingsProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    this.extensionBindingsProvider = extensionBindingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MetaObjectExtensionsProvider get() {
    // Neither dependency is held between calls, so each instance receives whatever the providers
    // return at that moment.
    return newInstance(extensionBindingsProvider.get(), cacheProvider.get());
  }

  public static MetaObjectExtensionsProvider_Factory create(
      Provider<Set<MetaObjectExtensionBinding>> extensionBindingsProvider,
      Provider<IMdCacheProvider> cacheProvider) {
    // Creates a new factory object on each call, wired to the given providers.
    return new MetaObjectExtensionsProvider_Factory(extensionBindingsProvider, cacheProvider);
  }

  public static MetaObjectExtensionsProvider newInstance(
      Set<MetaObjectExtensionBinding> extensionBindings, IMdCacheProvider cacheProvider) {
    // Constructs the object directly from ready dependencies, without using any provider.
    return new MetaObjectExtensionsProvider(extensionBindings, cacheProvider);
  }
}
