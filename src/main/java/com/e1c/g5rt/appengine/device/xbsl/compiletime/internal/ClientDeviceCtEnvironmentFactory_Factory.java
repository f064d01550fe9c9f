/*
 * Dagger factory for ClientDeviceCtEnvironmentFactory: get and newInstance both call the
 * package-private constructor and create a new object on each call, while the ProcessScope
 * recorded in ScopeMetadata leaves caching to the component.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime.internal;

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
public final class ClientDeviceCtEnvironmentFactory_Factory implements Factory<ClientDeviceCtEnvironmentFactory> {
  @Override
  public ClientDeviceCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ClientDeviceCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientDeviceCtEnvironmentFactory newInstance() {
    return new ClientDeviceCtEnvironmentFactory();
  }

  // Holder class delays creating the stateless factory until create is first called; JVM class
  // initialization makes that single instance visible to all threads.
  private static final class InstanceHolder {
    private static final ClientDeviceCtEnvironmentFactory_Factory INSTANCE = new ClientDeviceCtEnvironmentFactory_Factory();
  }
}
