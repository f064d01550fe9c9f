/*
 * Supplies IMdCacheResolver by calling the module's mdCacheProvider and rejecting a null result.
 * It returns the same resolver object that the caches-manager factory returns.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationServices_MdCacheProviderFactory implements Factory<IMdCacheResolver> {
  private final ApplicationServices module;

  public ApplicationServices_MdCacheProviderFactory(ApplicationServices module) {
    this.module = module;
  }

  @Override
  public IMdCacheResolver get() {
    return mdCacheProvider(module);
  }

  public static ApplicationServices_MdCacheProviderFactory create(ApplicationServices module) {
    return new ApplicationServices_MdCacheProviderFactory(module);
  }

  public static IMdCacheResolver mdCacheProvider(ApplicationServices instance) {
    // Fails immediately if the module method yields null, rather than letting dependents receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.mdCacheProvider());
  }
}
