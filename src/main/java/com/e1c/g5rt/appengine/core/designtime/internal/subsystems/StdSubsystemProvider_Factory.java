/*
 * Dagger factory for StdSubsystemProvider. create returns one shared factory, built lazily through
 * the holder class. get and newInstance construct a new provider on every call, because no scope
 * is declared.
 */
package com.e1c.g5rt.appengine.core.designtime.internal.subsystems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StdSubsystemProvider_Factory implements Factory<StdSubsystemProvider> {
  @Override
  public StdSubsystemProvider get() {
    return newInstance();
  }

  public static StdSubsystemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StdSubsystemProvider newInstance() {
    return new StdSubsystemProvider();
  }

  private static final class InstanceHolder {
    private static final StdSubsystemProvider_Factory INSTANCE = new StdSubsystemProvider_Factory();
  }
}
