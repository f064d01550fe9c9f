/*
 * Dagger factory for SoapServiceClientHandlersProvider, which has no dependencies. It calls the
 * provider's no-argument constructor directly. A single stateless factory instance, created lazily
 * in InstanceHolder, is returned by every create() call.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceClientHandlersProvider_Factory implements Factory<SoapServiceClientHandlersProvider> {
  @Override
  public SoapServiceClientHandlersProvider get() {
    // get() builds a new provider on each call; the process-scope caching implied by the scope
    // metadata is not done here.
    return newInstance();
  }

  public static SoapServiceClientHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceClientHandlersProvider newInstance() {
    return new SoapServiceClientHandlersProvider();
  }

  /**
   * The holder class defers creating the factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SoapServiceClientHandlersProvider_Factory INSTANCE = new SoapServiceClientHandlersProvider_Factory();
  }
}
