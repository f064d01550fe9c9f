/*
 * Dagger-generated factory whose get() builds a new ClientCtEnvironmentFactory on each call.
 * Process scoping comes from the component that wraps this factory, not from it. create() returns
 * one shared factory object.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientCtEnvironmentFactory_Factory implements Factory<ClientCtEnvironmentFactory> {
  @Override
  public ClientCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ClientCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientCtEnvironmentFactory newInstance() {
    return new ClientCtEnvironmentFactory();
  }

  // The holder class creates INSTANCE lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final ClientCtEnvironmentFactory_Factory INSTANCE = new ClientCtEnvironmentFactory_Factory();
  }
}
