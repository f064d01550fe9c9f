/*
 * Dagger provider for CommandInterfaceHandlersProvider. The provider object itself is a single
 * lazily created instance, while get builds a new handlers provider on each call. ProcessScope
 * appears here only as the recorded scope metadata.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommandInterfaceHandlersProvider_Factory implements Factory<CommandInterfaceHandlersProvider> {
  @Override
  public CommandInterfaceHandlersProvider get() {
    return newInstance();
  }

  // Always returns the same provider, created on first use through InstanceHolder.
  public static CommandInterfaceHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandInterfaceHandlersProvider newInstance() {
    return new CommandInterfaceHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final CommandInterfaceHandlersProvider_Factory INSTANCE = new CommandInterfaceHandlersProvider_Factory();
  }
}
