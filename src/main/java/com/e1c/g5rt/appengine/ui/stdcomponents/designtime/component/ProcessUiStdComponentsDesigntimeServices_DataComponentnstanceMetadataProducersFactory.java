/*
 * Dagger factory for the set of value runtime metadata producers for data component instances,
 * tagged with process scope. The element type is a wildcard producer, so the set can mix producers
 * for different value types. get() delegates to the static provision method, which calls
 * ProcessUiStdComponentsDesigntimeServices again on each call, and create() returns the one
 * stateless shared instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory implements Factory<Set<IValueRtMetadataProducer<?>>> {
  @Override
  public Set<IValueRtMetadataProducer<?>> get() {
    return dataComponentnstanceMetadataProducers();
  }

  public static ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IValueRtMetadataProducer<?>> dataComponentnstanceMetadataProducers() {
    // Throws NullPointerException when the provider method yields null, so callers never get a
    // null set.
    return Preconditions.checkNotNullFromProvides(ProcessUiStdComponentsDesigntimeServices.dataComponentnstanceMetadataProducers());
  }

  private static final class InstanceHolder {
    private static final ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory INSTANCE = new ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory();
  }
}
