/*
 * Dagger Factory for the data field implicit value producer. create always returns the one factory
 * stored in InstanceHolder, while get and newInstance each construct a new producer rather than
 * the static INSTANCE, which leaves the producer's lifetime to the component that calls them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartDataFieldImplicitValueRtMetadataProducer_Factory implements Factory<ChartDataFieldImplicitValueRtMetadataProducer> {
  @Override
  public ChartDataFieldImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ChartDataFieldImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChartDataFieldImplicitValueRtMetadataProducer newInstance() {
    return new ChartDataFieldImplicitValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final ChartDataFieldImplicitValueRtMetadataProducer_Factory INSTANCE = new ChartDataFieldImplicitValueRtMetadataProducer_Factory();
  }
}
