/*
 * Dagger factory for the producer: create hands out one shared factory held in a lazily loaded
 * holder class, while get and newInstance each construct a new producer with no dependencies.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DesignThemeInstanceRtMetadataProducer_Factory implements Factory<DesignThemeInstanceRtMetadataProducer> {
  @Override
  public DesignThemeInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static DesignThemeInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DesignThemeInstanceRtMetadataProducer newInstance() {
    return new DesignThemeInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when the holder class first loads, which happens on the first call to create.
     */
    private static final DesignThemeInstanceRtMetadataProducer_Factory INSTANCE = new DesignThemeInstanceRtMetadataProducer_Factory();
  }
}
