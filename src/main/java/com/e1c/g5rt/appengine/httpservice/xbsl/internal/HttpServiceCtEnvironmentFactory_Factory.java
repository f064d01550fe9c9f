/*
 * Dagger-style factory for the stateless compile-time environment factory. A single shared
 * instance of this factory sits in a lazily loaded holder.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceCtEnvironmentFactory_Factory implements Factory<HttpServiceCtEnvironmentFactory> {
  @Override
  public HttpServiceCtEnvironmentFactory get() {
    return newInstance();
  }

  public static HttpServiceCtEnvironmentFactory_Factory create() {
    // Always returns the holder's instance, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new object on each call, with no caching.
   */
  public static HttpServiceCtEnvironmentFactory newInstance() {
    return new HttpServiceCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final HttpServiceCtEnvironmentFactory_Factory INSTANCE = new HttpServiceCtEnvironmentFactory_Factory();
  }
}
