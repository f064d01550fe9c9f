/*
 * Supplies IMdCachesManager by calling the module's cachesManager method and rejecting a null
 * result. It always yields the module's single cache resolver. The factory keeps no instance
 * itself: the recorded application scope is applied by the component that holds it.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationServices_CachesManagerFactory implements Factory<IMdCachesManager> {
  private final ApplicationServices module;

  public ApplicationServices_CachesManagerFactory(ApplicationServices module) {
    this.module = module;
  }

  @Override
  public IMdCachesManager get() {
    return cachesManager(module);
  }

  public static ApplicationServices_CachesManagerFactory create(ApplicationServices module) {
    return new ApplicationServices_CachesManagerFactory(module);
  }

  public static IMdCachesManager cachesManager(ApplicationServices instance) {
    // Throws instead of handing a null result to dependents if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.cachesManager());
  }
}
