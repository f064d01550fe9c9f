/*
 * Dagger factory for SysSubsystemProvider. create returns one shared factory, built lazily through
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
public final class SysSubsystemProvider_Factory implements Factory<SysSubsystemProvider> {
  @Override
  public SysSubsystemProvider get() {
    return newInstance();
  }

  public static SysSubsystemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SysSubsystemProvider newInstance() {
    return new SysSubsystemProvider();
  }

  private static final class InstanceHolder {
    private static final SysSubsystemProvider_Factory INSTANCE = new SysSubsystemProvider_Factory();
  }
}
