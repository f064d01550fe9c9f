/*
 * Dagger factory for the set of implicit-value runtime metadata producers used for charts, tagged
 * with process scope. get() goes through the static chartImplicitValueRtMetadataProducers(), which
 * calls ProcessUiStdComponentsDesigntimeServices again on every call and adds a null check. The
 * factory has no fields or dependencies, so create() hands back a single shared instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory implements Factory<Set<IImplicitValueRtMetadataProducer>> {
  @Override
  public Set<IImplicitValueRtMetadataProducer> get() {
    return chartImplicitValueRtMetadataProducers();
  }

  public static ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IImplicitValueRtMetadataProducer> chartImplicitValueRtMetadataProducers() {
    // If the provider method returns null, checkNotNullFromProvides throws NullPointerException at
    // once instead of passing null to the consumer.
    return Preconditions.checkNotNullFromProvides(ProcessUiStdComponentsDesigntimeServices.chartImplicitValueRtMetadataProducers());
  }

  private static final class InstanceHolder {
    /**
     * This instance is created on first access through create(), and class initialisation keeps it
     * to one object.
     */
    private static final ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory INSTANCE = new ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory();
  }
}
