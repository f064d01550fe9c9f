/*
 * Dagger factory for TutorialTooltipSequenceInstanceRtMetadataProducer: each get() or
 * newInstance() call returns a fresh producer, while create() always returns the same factory
 * object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialTooltipSequenceInstanceRtMetadataProducer_Factory implements Factory<TutorialTooltipSequenceInstanceRtMetadataProducer> {
  @Override
  public TutorialTooltipSequenceInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static TutorialTooltipSequenceInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialTooltipSequenceInstanceRtMetadataProducer newInstance() {
    return new TutorialTooltipSequenceInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialized only when create() first reads it, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TutorialTooltipSequenceInstanceRtMetadataProducer_Factory INSTANCE = new TutorialTooltipSequenceInstanceRtMetadataProducer_Factory();
  }
}
