/*
 * Dagger factory for SoapServiceModelProvider; it has no dependencies, so one shared factory
 * instance serves every request.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceModelProvider_Factory implements Factory<SoapServiceModelProvider> {
  @Override
  public SoapServiceModelProvider get() {
    // Builds a new provider on each call; this factory does no caching itself.
    return newInstance();
  }

  public static SoapServiceModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapServiceModelProvider newInstance() {
    return new SoapServiceModelProvider();
  }

  /**
   * The holder class is initialized on the first create() call, which creates the single factory
   * lazily; JVM class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final SoapServiceModelProvider_Factory INSTANCE = new SoapServiceModelProvider_Factory();
  }
}
