/*
 * Dagger factory for TutorialTooltipInstanceRtMetadataProducer: get() and newInstance() each build
 * a new producer through its no-argument constructor, while create() returns one shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialTooltipInstanceRtMetadataProducer_Factory implements Factory<TutorialTooltipInstanceRtMetadataProducer> {
  @Override
  public TutorialTooltipInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static TutorialTooltipInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialTooltipInstanceRtMetadataProducer newInstance() {
    return new TutorialTooltipInstanceRtMetadataProducer();
  }

  /**
   * The nested holder delays creating the shared factory until create() first reads it, relying on
   * class initialization for a single instance.
   */
  private static final class InstanceHolder {
    private static final TutorialTooltipInstanceRtMetadataProducer_Factory INSTANCE = new TutorialTooltipInstanceRtMetadataProducer_Factory();
  }
}
