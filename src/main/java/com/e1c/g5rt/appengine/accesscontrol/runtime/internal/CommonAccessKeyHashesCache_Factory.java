/*
 * Creates CommonAccessKeyHashesCache, which needs no dependencies. Because the factory has no
 * state, a single shared factory instance is returned by create().
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The process scope is recorded for the cache, unlike the request scope of the other types here,
 * yet get() still returns a new cache on each call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CommonAccessKeyHashesCache_Factory implements Factory<CommonAccessKeyHashesCache> {
  @Override
  public CommonAccessKeyHashesCache get() {
    return newInstance();
  }

  public static CommonAccessKeyHashesCache_Factory create() {
    // Returns the one holder instance instead of a new factory, which is possible because the
    // factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static CommonAccessKeyHashesCache newInstance() {
    return new CommonAccessKeyHashesCache();
  }

  // The JVM loads this nested class, and so creates INSTANCE, only on the first call to create(),
  // which gives thread-safe lazy creation without locking.
  private static final class InstanceHolder {
    private static final CommonAccessKeyHashesCache_Factory INSTANCE = new CommonAccessKeyHashesCache_Factory();
  }
}
