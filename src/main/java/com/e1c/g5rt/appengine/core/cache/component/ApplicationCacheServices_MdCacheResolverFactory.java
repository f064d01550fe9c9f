/*
 * Dagger factory that supplies the cache resolver by calling the provider method on the
 * ApplicationCacheServices module each time get runs, rejecting a null result.
 */
package com.e1c.g5rt.appengine.core.cache.component;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;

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
public final class ApplicationCacheServices_MdCacheResolverFactory implements Factory<IMdCacheResolver> {
  private final ApplicationCacheServices module;

  public ApplicationCacheServices_MdCacheResolverFactory(ApplicationCacheServices module) {
    this.module = module;
  }

  @Override
  public IMdCacheResolver get() {
    // Each call goes back to the module, which hands out the same MdCacheResolver it also provides
    // as the caches manager.
    return mdCacheResolver(module);
  }

  public static ApplicationCacheServices_MdCacheResolverFactory create(ApplicationCacheServices module) {
    return new ApplicationCacheServices_MdCacheResolverFactory(module);
  }

  public static IMdCacheResolver mdCacheResolver(ApplicationCacheServices instance) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // null never reaches the injected field or parameter.
    return Preconditions.checkNotNullFromProvides(instance.mdCacheResolver());
  }
}
