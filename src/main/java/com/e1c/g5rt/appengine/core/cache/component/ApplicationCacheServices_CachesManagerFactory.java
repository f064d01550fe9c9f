/*
 * Dagger factory that supplies the caches manager by calling the provider method on the
 * ApplicationCacheServices module each time get runs, rejecting a null result.
 */
package com.e1c.g5rt.appengine.core.cache.component;

import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes",
		"KotlinInternal",
		"KotlinInternalInJava",
		"cast"
})
public final class ApplicationCacheServices_CachesManagerFactory implements Factory<IMdCachesManager> {
  private final ApplicationCacheServices module;

  public ApplicationCacheServices_CachesManagerFactory(ApplicationCacheServices module) {
    this.module = module;
  }

  @Override
  public IMdCachesManager get() {
    // Each call goes back to the module, which returns the same MdCacheResolver instance every
    // time.
    return cachesManager(module);
  }

  public static ApplicationCacheServices_CachesManagerFactory create(ApplicationCacheServices module) {
    return new ApplicationCacheServices_CachesManagerFactory(module);
  }

  public static IMdCachesManager cachesManager(ApplicationCacheServices instance) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // null never reaches the injected field or parameter.
    return Preconditions.checkNotNullFromProvides(instance.cachesManager());
  }
}
