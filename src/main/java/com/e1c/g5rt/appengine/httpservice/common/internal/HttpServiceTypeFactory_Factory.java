/*
 * Dagger factory for HttpServiceTypeFactory, with no scope recorded in its metadata. create()
 * returns one shared factory held in a nested holder class, while get() and newInstance() build a
 * new HttpServiceTypeFactory on every call.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceTypeFactory_Factory implements Factory<HttpServiceTypeFactory> {
  @Override
  public HttpServiceTypeFactory get() {
    return newInstance();
  }

  public static HttpServiceTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpServiceTypeFactory newInstance() {
    return new HttpServiceTypeFactory();
  }

  /**
   * Loaded on first access, which makes the shared instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final HttpServiceTypeFactory_Factory INSTANCE = new HttpServiceTypeFactory_Factory();
  }
}
