/*
 * Creates CommandInterfaceModelProvider instances for Dagger through the provider's
 * package-private constructor, which is why this factory shares its package.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal;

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
public final class CommandInterfaceModelProvider_Factory implements Factory<CommandInterfaceModelProvider> {
  // Returns a new provider each time; no scoping is applied here.
  @Override
  public CommandInterfaceModelProvider get() {
    return newInstance();
  }

  // Returns the shared stateless factory instance, which is created on first use of
  // InstanceHolder.
  public static CommandInterfaceModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandInterfaceModelProvider newInstance() {
    return new CommandInterfaceModelProvider();
  }

  private static final class InstanceHolder {
    private static final CommandInterfaceModelProvider_Factory INSTANCE = new CommandInterfaceModelProvider_Factory();
  }
}
