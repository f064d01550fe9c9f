/*
 * Dagger-style factory for the stateless runtime environment factory. It is shared through a
 * lazily loaded holder.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceEnvironmentFactory_Factory implements Factory<HttpServiceEnvironmentFactory> {
  @Override
  public HttpServiceEnvironmentFactory get() {
    return newInstance();
  }

  public static HttpServiceEnvironmentFactory_Factory create() {
    // Always returns the one holder instance, which is created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static HttpServiceEnvironmentFactory newInstance() {
    // Builds a new factory on every call.
    return new HttpServiceEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final HttpServiceEnvironmentFactory_Factory INSTANCE = new HttpServiceEnvironmentFactory_Factory();
  }
}
