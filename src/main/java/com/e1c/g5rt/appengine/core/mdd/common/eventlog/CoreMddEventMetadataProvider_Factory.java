/*
 * Dagger factory for CoreMddEventMetadataProvider, which has no dependencies. get() and
 * newInstance() construct a new provider on each call, while create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreMddEventMetadataProvider_Factory implements Factory<CoreMddEventMetadataProvider> {
  @Override
  public CoreMddEventMetadataProvider get() {
    return newInstance();
  }

  public static CoreMddEventMetadataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreMddEventMetadataProvider newInstance() {
    return new CoreMddEventMetadataProvider();
  }

  /**
   * The holder class creates the shared factory on the first use of create(), relying on class
   * initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final CoreMddEventMetadataProvider_Factory INSTANCE = new CoreMddEventMetadataProvider_Factory();
  }
}
