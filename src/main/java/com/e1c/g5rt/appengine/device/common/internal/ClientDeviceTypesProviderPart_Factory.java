/*
 * Dagger factory for ClientDeviceTypesProviderPart. create() returns one lazily held factory, and
 * get() builds a new part on each call.
 */
package com.e1c.g5rt.appengine.device.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata matches the unscoped class; per-process caching comes from the scoped
 * binding in the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientDeviceTypesProviderPart_Factory implements Factory<ClientDeviceTypesProviderPart> {
  @Override
  public ClientDeviceTypesProviderPart get() {
    return newInstance();
  }

  public static ClientDeviceTypesProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientDeviceTypesProviderPart newInstance() {
    return new ClientDeviceTypesProviderPart();
  }

  private static final class InstanceHolder {
    private static final ClientDeviceTypesProviderPart_Factory INSTANCE = new ClientDeviceTypesProviderPart_Factory();
  }
}
