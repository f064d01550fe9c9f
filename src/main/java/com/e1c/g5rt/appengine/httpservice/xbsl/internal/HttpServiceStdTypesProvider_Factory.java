/*
 * Dagger factory for the types provider. create() hands back one shared factory instance kept in a
 * lazily initialized holder class. get() and newInstance() construct a new provider on every call,
 * so this factory itself caches no provider.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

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
public final class HttpServiceStdTypesProvider_Factory implements Factory<HttpServiceStdTypesProvider> {
  @Override
  public HttpServiceStdTypesProvider get() {
    return newInstance();
  }

  public static HttpServiceStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpServiceStdTypesProvider newInstance() {
    return new HttpServiceStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final HttpServiceStdTypesProvider_Factory INSTANCE = new HttpServiceStdTypesProvider_Factory();
  }
}
