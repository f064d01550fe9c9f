/*
 * Dagger factory for the access-control provider, which needs no dependencies. create() hands out
 * one shared factory, and get() and newInstance() each build a new provider on every call. The
 * factory holds no provider itself. The scope metadata records ProcessScope for the binding.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlInfoForSettingsStorageItemProvider_Factory implements Factory<AccessControlInfoForSettingsStorageItemProvider> {
  @Override
  public AccessControlInfoForSettingsStorageItemProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForSettingsStorageItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForSettingsStorageItemProvider newInstance() {
    return new AccessControlInfoForSettingsStorageItemProvider();
  }

  /**
   * The JVM initializes INSTANCE only on first access to this holder class, so the shared factory
   * is created lazily and just once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccessControlInfoForSettingsStorageItemProvider_Factory INSTANCE = new AccessControlInfoForSettingsStorageItemProvider_Factory();
  }
}
