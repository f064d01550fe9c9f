/*
 * Injector factory for SecureStorageCtStdTypesProvider: create returns one shared factory held
 * lazily in InstanceHolder, and get calls newInstance, so each get yields a new provider.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureStorageCtStdTypesProvider_Factory implements Factory<SecureStorageCtStdTypesProvider> {
  @Override
  public SecureStorageCtStdTypesProvider get() {
    return newInstance();
  }

  public static SecureStorageCtStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureStorageCtStdTypesProvider newInstance() {
    return new SecureStorageCtStdTypesProvider();
  }

  /**
   * Holder class defers creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SecureStorageCtStdTypesProvider_Factory INSTANCE = new SecureStorageCtStdTypesProvider_Factory();
  }
}
