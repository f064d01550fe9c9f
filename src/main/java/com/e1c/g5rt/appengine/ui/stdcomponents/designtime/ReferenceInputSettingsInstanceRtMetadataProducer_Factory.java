/*
 * Dagger factory that supplies ReferenceInputSettingsInstanceRtMetadataProducer, which has no
 * dependencies. create hands out one shared factory kept in a nested holder class, which the JVM
 * initializes on first access. get and newInstance build a new producer on every call, because the
 * producer carries no scope.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferenceInputSettingsInstanceRtMetadataProducer_Factory implements Factory<ReferenceInputSettingsInstanceRtMetadataProducer> {
  @Override
  public ReferenceInputSettingsInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ReferenceInputSettingsInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferenceInputSettingsInstanceRtMetadataProducer newInstance() {
    return new ReferenceInputSettingsInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ReferenceInputSettingsInstanceRtMetadataProducer_Factory INSTANCE = new ReferenceInputSettingsInstanceRtMetadataProducer_Factory();
  }
}
