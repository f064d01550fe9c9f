package com.e1c.g5rt.appengine.core.cache.runtime.component;

import com.e1c.g5rt.appengine.core.cache.api.IDataCachesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies IDataCachesManager by calling cachesManager() on the ApplicationCacheRuntimeServices
 * module it was given. Both get() and the static cachesManager() go through the same non-null
 * check on the module's result. The scope metadata records the application scope declared on the
 * module method.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationCacheRuntimeServices_CachesManagerFactory implements Factory<IDataCachesManager> {
  private final ApplicationCacheRuntimeServices module;

  public ApplicationCacheRuntimeServices_CachesManagerFactory(ApplicationCacheRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IDataCachesManager get() {
    // Nothing is stored here: each call asks the module again, and the module returns its single
    // final field, so the object is always the same.
    return cachesManager(module);
  }

  public static ApplicationCacheRuntimeServices_CachesManagerFactory create(
      ApplicationCacheRuntimeServices module) {
    return new ApplicationCacheRuntimeServices_CachesManagerFactory(module);
  }

  public static IDataCachesManager cachesManager(ApplicationCacheRuntimeServices instance) {
    // Throws if the module method returns null, so a null manager is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.cachesManager());
  }
}
