/*
 * Dagger factory that builds CommandInterfaceModelSerializationSupport through its package-private
 * constructor, which it can reach because it shares the package.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() returns a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommandInterfaceModelSerializationSupport_Factory
    implements Factory<CommandInterfaceModelSerializationSupport> {
  @Override
  public CommandInterfaceModelSerializationSupport get() {
    return newInstance();
  }

  /**
   * get() delegates here, so both paths construct the object the same way.
   */
  public static CommandInterfaceModelSerializationSupport newInstance() {
    return new CommandInterfaceModelSerializationSupport();
  }
}
