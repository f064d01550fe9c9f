/*
 * Dagger factory for OnOpenByLinkEventInstanceRtMetadataProducer, whose constructor takes no
 * arguments and carries no scope. get() delegates to newInstance(), so each call yields a new
 * producer, whereas create() always hands back the same factory.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnOpenByLinkEventInstanceRtMetadataProducer_Factory implements Factory<OnOpenByLinkEventInstanceRtMetadataProducer> {
  @Override
  public OnOpenByLinkEventInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static OnOpenByLinkEventInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnOpenByLinkEventInstanceRtMetadataProducer newInstance() {
    return new OnOpenByLinkEventInstanceRtMetadataProducer();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final OnOpenByLinkEventInstanceRtMetadataProducer_Factory INSTANCE = new OnOpenByLinkEventInstanceRtMetadataProducer_Factory();
  }
}
