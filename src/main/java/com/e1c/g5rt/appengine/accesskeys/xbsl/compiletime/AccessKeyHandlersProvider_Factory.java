/*
 * Dagger factory for the handlers provider, which has no dependencies. create() hands out one
 * lazily initialised factory from a holder class. Each get() builds a new
 * AccessKeyHandlersProvider via newInstance.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessKeyHandlersProvider_Factory implements Factory<AccessKeyHandlersProvider> {
  @Override
  public AccessKeyHandlersProvider get() {
    return newInstance();
  }

  public static AccessKeyHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyHandlersProvider newInstance() {
    return new AccessKeyHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final AccessKeyHandlersProvider_Factory INSTANCE = new AccessKeyHandlersProvider_Factory();
  }
}
