/*
 * Dagger factory for AccessControlInfoForHttpServiceProvider, with process scope recorded in its
 * metadata. create() returns one shared factory instance held in a nested holder class, while
 * get() does no caching and builds a new provider on every call.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlInfoForHttpServiceProvider_Factory implements Factory<AccessControlInfoForHttpServiceProvider> {
  @Override
  public AccessControlInfoForHttpServiceProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForHttpServiceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForHttpServiceProvider newInstance() {
    return new AccessControlInfoForHttpServiceProvider();
  }

  /**
   * The holder is initialized on the first create() call, so the shared factory is built lazily
   * and thread-safely through class loading.
   */
  private static final class InstanceHolder {
    private static final AccessControlInfoForHttpServiceProvider_Factory INSTANCE = new AccessControlInfoForHttpServiceProvider_Factory();
  }
}
