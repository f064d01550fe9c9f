/*
 * Supplies GlobalClientEventRtMetadataProducer instances to Dagger: create returns one shared
 * factory instance, and get delegates to newInstance, which builds a new producer on each call, so
 * producers themselves are not shared.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalClientEventRtMetadataProducer_Factory implements Factory<GlobalClientEventRtMetadataProducer> {
  @Override
  public GlobalClientEventRtMetadataProducer get() {
    return newInstance();
  }

  public static GlobalClientEventRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalClientEventRtMetadataProducer newInstance() {
    return new GlobalClientEventRtMetadataProducer();
  }

  /**
   * The factory instance is built on first use of create, with class initialization guaranteeing
   * that the shared instance is created only once.
   */
  private static final class InstanceHolder {
    private static final GlobalClientEventRtMetadataProducer_Factory INSTANCE = new GlobalClientEventRtMetadataProducer_Factory();
  }
}
