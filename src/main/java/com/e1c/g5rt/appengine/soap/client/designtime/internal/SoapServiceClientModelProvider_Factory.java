/*
 * Factory for SoapServiceClientModelProvider used by Dagger. create returns one shared factory,
 * and get builds a fresh provider on every call through newInstance. The process scope appears
 * only as metadata, so any reuse of a single instance is applied outside this class.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceClientModelProvider_Factory implements Factory<SoapServiceClientModelProvider> {
  @Override
  public SoapServiceClientModelProvider get() {
    // No caching here: each call constructs a new provider.
    return newInstance();
  }

  public static SoapServiceClientModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceClientModelProvider newInstance() {
    return new SoapServiceClientModelProvider();
  }

  /**
   * Holder idiom: the JVM loads this class and initializes INSTANCE, thread-safely, on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final SoapServiceClientModelProvider_Factory INSTANCE = new SoapServiceClientModelProvider_Factory();
  }
}
