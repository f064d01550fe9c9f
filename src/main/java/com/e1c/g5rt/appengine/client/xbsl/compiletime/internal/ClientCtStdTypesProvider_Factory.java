/*
 * Dagger-generated factory for ClientCtStdTypesProvider. Its scope metadata is empty, so each
 * get() gives a new provider without caching. create() returns one shared factory object.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientCtStdTypesProvider_Factory implements Factory<ClientCtStdTypesProvider> {
  @Override
  public ClientCtStdTypesProvider get() {
    return newInstance();
  }

  public static ClientCtStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientCtStdTypesProvider newInstance() {
    return new ClientCtStdTypesProvider();
  }

  // The holder class creates INSTANCE lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final ClientCtStdTypesProvider_Factory INSTANCE = new ClientCtStdTypesProvider_Factory();
  }
}
