/*
 * Dagger provider for CommandInterfaceCtEnvironmentFactory. The provider object itself is a single
 * lazily created instance, while get builds a new factory on every call. The empty ScopeMetadata
 * records that the class has no scope.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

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
public final class CommandInterfaceCtEnvironmentFactory_Factory implements Factory<CommandInterfaceCtEnvironmentFactory> {
  // Each call returns a fresh factory; nothing is cached here.
  @Override
  public CommandInterfaceCtEnvironmentFactory get() {
    return newInstance();
  }

  public static CommandInterfaceCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandInterfaceCtEnvironmentFactory newInstance() {
    return new CommandInterfaceCtEnvironmentFactory();
  }

  // The holder class defers creating INSTANCE until create is first called. It relies on the JVM's
  // class initialization to create it only once.
  private static final class InstanceHolder {
    private static final CommandInterfaceCtEnvironmentFactory_Factory INSTANCE = new CommandInterfaceCtEnvironmentFactory_Factory();
  }
}
