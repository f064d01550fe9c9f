/*
 * Supplies the create-item command producer for the Dagger set. With no dependencies, create
 * always returns one shared factory instance. Each get() calls the module method again, which
 * builds a CREATE_ITEM producer, and null-checks the result.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory implements Factory<IProjectElementRtMetadataProducer<?, ?, ?>> {
  @Override
  public IProjectElementRtMetadataProducer<?, ?, ?> get() {
    return createItemEntityCommandProducer();
  }

  public static ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory create() {
    // The instance comes from the lazily initialized holder, so repeated create calls return the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static IProjectElementRtMetadataProducer<?, ?, ?> createItemEntityCommandProducer() {
    // A null producer from the module method is rejected here.
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.createItemEntityCommandProducer());
  }

  private static final class InstanceHolder {
    private static final ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory INSTANCE = new ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory();
  }
}
