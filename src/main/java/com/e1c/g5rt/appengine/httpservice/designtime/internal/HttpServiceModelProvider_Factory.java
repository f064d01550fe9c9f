/*
 * Creates HttpServiceModelProvider instances for Dagger; the factory itself is a single lazily
 * built object, while each get call constructs a new provider, leaving process scoping to the
 * component that wraps this factory.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HttpServiceModelProvider_Factory implements Factory<HttpServiceModelProvider> {
  @Override
  public HttpServiceModelProvider get() {
    return newInstance();
  }

  public static HttpServiceModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpServiceModelProvider newInstance() {
    return new HttpServiceModelProvider();
  }

  // Loaded on the first create call, so the JVM builds the factory once without explicit locking.
  private static final class InstanceHolder {
    private static final HttpServiceModelProvider_Factory INSTANCE = new HttpServiceModelProvider_Factory();
  }
}
