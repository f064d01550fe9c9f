/*
 * Lets Dagger construct HttpClientCtGlobalContextFactory. get() and newInstance() both call the
 * no-argument constructor each time, so this factory does no caching itself. ScopeMetadata records
 * ProcessScope so the component can keep a single instance.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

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
public final class HttpClientCtGlobalContextFactory_Factory implements Factory<HttpClientCtGlobalContextFactory> {
  @Override
  public HttpClientCtGlobalContextFactory get() {
    return newInstance();
  }

  public static HttpClientCtGlobalContextFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClientCtGlobalContextFactory newInstance() {
    return new HttpClientCtGlobalContextFactory();
  }

  // The holder is initialised on the first create() call, giving one lazily built, thread-safe
  // instance of this stateless factory.
  private static final class InstanceHolder {
    private static final HttpClientCtGlobalContextFactory_Factory INSTANCE = new HttpClientCtGlobalContextFactory_Factory();
  }
}
