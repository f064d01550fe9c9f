/*
 * Factory for ClientServerProtocolSerializationSupport that needs no dependencies. create() hands
 * out one shared factory kept in a holder class, while get() and newInstance() build a new support
 * object on every call.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientServerProtocolSerializationSupport_Factory implements Factory<ClientServerProtocolSerializationSupport> {
  @Override
  public ClientServerProtocolSerializationSupport get() {
    return newInstance();
  }

  public static ClientServerProtocolSerializationSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientServerProtocolSerializationSupport newInstance() {
    return new ClientServerProtocolSerializationSupport();
  }

  // The holder class is initialized on first access, so class loading makes the shared instance
  // lazy and thread-safe.
  private static final class InstanceHolder {
    private static final ClientServerProtocolSerializationSupport_Factory INSTANCE = new ClientServerProtocolSerializationSupport_Factory();
  }
}
