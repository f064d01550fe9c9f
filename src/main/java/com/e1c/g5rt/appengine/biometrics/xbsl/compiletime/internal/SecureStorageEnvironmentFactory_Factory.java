/*
 * Injector factory for SecureStorageEnvironmentFactory: create hands out one shared factory
 * created on first use, and each get constructs a new instance, with no caching of its own despite
 * the process scope recorded in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SecureStorageEnvironmentFactory_Factory implements Factory<SecureStorageEnvironmentFactory> {
  @Override
  public SecureStorageEnvironmentFactory get() {
    return newInstance();
  }

  public static SecureStorageEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureStorageEnvironmentFactory newInstance() {
    return new SecureStorageEnvironmentFactory();
  }

  /**
   * Lazy holder for the shared factory.
   */
  private static final class InstanceHolder {
    private static final SecureStorageEnvironmentFactory_Factory INSTANCE = new SecureStorageEnvironmentFactory_Factory();
  }
}
