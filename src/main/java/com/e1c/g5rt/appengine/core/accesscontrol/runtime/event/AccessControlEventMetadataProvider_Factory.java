/*
 * Dagger factory for AccessControlEventMetadataProvider. get and newInstance each build a new
 * provider with no dependencies. create returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessControlEventMetadataProvider_Factory implements Factory<AccessControlEventMetadataProvider> {
  @Override
  public AccessControlEventMetadataProvider get() {
    return newInstance();
  }

  public static AccessControlEventMetadataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlEventMetadataProvider newInstance() {
    return new AccessControlEventMetadataProvider();
  }

  /**
   * The nested holder class is initialized on the first create call, so the shared factory is
   * built lazily and published through class initialization.
   */
  private static final class InstanceHolder {
    private static final AccessControlEventMetadataProvider_Factory INSTANCE = new AccessControlEventMetadataProvider_Factory();
  }
}
