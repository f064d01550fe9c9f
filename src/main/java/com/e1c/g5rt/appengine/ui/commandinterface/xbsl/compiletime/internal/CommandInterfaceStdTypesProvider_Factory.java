/*
 * Dagger Factory for CommandInterfaceStdTypesProvider. create() hands out the one factory held in
 * the InstanceHolder class, and both get() and newInstance() build a new provider. They can call
 * its package-private constructor because the factory sits in the same package.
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
public final class CommandInterfaceStdTypesProvider_Factory implements Factory<CommandInterfaceStdTypesProvider> {
  @Override
  public CommandInterfaceStdTypesProvider get() {
    return newInstance();
  }

  public static CommandInterfaceStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandInterfaceStdTypesProvider newInstance() {
    return new CommandInterfaceStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final CommandInterfaceStdTypesProvider_Factory INSTANCE = new CommandInterfaceStdTypesProvider_Factory();
  }
}
