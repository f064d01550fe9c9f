/*
 * Dagger factory for a single UI component runtime metadata producer for data discovery, tagged
 * with process scope. Unlike the set-valued factories beside it, it supplies one producer. get()
 * goes through the static dataDiscoveryMetadataProducer(), which calls
 * ProcessUiStdComponentsDesigntimeServices on every call, and create() returns a shared stateless
 * instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory implements Factory<IUiComponentRtMetadataProducer> {
  @Override
  public IUiComponentRtMetadataProducer get() {
    return dataDiscoveryMetadataProducer();
  }

  public static ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IUiComponentRtMetadataProducer dataDiscoveryMetadataProducer() {
    // A null result from the provider method is turned into an immediate NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ProcessUiStdComponentsDesigntimeServices.dataDiscoveryMetadataProducer());
  }

  private static final class InstanceHolder {
    private static final ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory INSTANCE = new ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory();
  }
}
