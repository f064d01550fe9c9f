package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartCategoryAxisInstanceRtMetadataProducer_Factory implements Factory<ChartCategoryAxisInstanceRtMetadataProducer> {
  @Override
  public ChartCategoryAxisInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartCategoryAxisInstanceRtMetadataProducer_Factory create() {
    // Returns one shared factory, created lazily on first use through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ChartCategoryAxisInstanceRtMetadataProducer newInstance() {
    return new ChartCategoryAxisInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartCategoryAxisInstanceRtMetadataProducer_Factory INSTANCE = new ChartCategoryAxisInstanceRtMetadataProducer_Factory();
  }
}
