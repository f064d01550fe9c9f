/*
 * Dagger-generated factory whose get() builds a new ClientGlobalContextFactory on each call.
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
public final class ClientGlobalContextFactory_Factory implements Factory<ClientGlobalContextFactory> {
  @Override
  public ClientGlobalContextFactory get() {
    return newInstance();
  }

  public static ClientGlobalContextFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientGlobalContextFactory newInstance() {
    return new ClientGlobalContextFactory();
  }

  // The holder class creates INSTANCE lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final ClientGlobalContextFactory_Factory INSTANCE = new ClientGlobalContextFactory_Factory();
  }
}
