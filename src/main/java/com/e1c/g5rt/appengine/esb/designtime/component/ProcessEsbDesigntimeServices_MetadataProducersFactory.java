/*
 * Factory that supplies the module's set of extra element metadata producers to the graph. get
 * delegates to the static metadataProducers helper, which reads the stored module's set and
 * rejects a null result with the not-null check. An empty set passes and adds no elements to the
 * multibound set.
 */
package com.e1c.g5rt.appengine.esb.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessEsbDesigntimeServices_MetadataProducersFactory implements Factory<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> {
  private final ProcessEsbDesigntimeServices module;

  public ProcessEsbDesigntimeServices_MetadataProducersFactory(ProcessEsbDesigntimeServices module) {
    this.module = module;
  }

  @Override
  public Set<IProjectElementRtMetadataProducer<?, ?, ?>> get() {
    return metadataProducers(module);
  }

  public static ProcessEsbDesigntimeServices_MetadataProducersFactory create(
      ProcessEsbDesigntimeServices module) {
    return new ProcessEsbDesigntimeServices_MetadataProducersFactory(module);
  }

  public static Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers(
      ProcessEsbDesigntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.metadataProducers());
  }
}
