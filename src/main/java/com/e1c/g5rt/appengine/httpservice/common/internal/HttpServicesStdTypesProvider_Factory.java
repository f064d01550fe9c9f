/*
 * Dagger factory for HttpServicesStdTypesProvider, with process scope recorded in its metadata.
 * create() hands out a single shared factory held in a nested holder class, while get() does no
 * caching and builds a new provider each time it is called.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServicesStdTypesProvider_Factory implements Factory<HttpServicesStdTypesProvider> {
  @Override
  public HttpServicesStdTypesProvider get() {
    return newInstance();
  }

  public static HttpServicesStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpServicesStdTypesProvider newInstance() {
    return new HttpServicesStdTypesProvider();
  }

  /**
   * The holder class is initialized on the first create() call, so the shared instance is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final HttpServicesStdTypesProvider_Factory INSTANCE = new HttpServicesStdTypesProvider_Factory();
  }
}
