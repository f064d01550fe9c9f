/*
 * Exposes ProcessUiEntityDesignTimeServices.openListEntityCommandProducer as an injectable factory
 * that needs no dependencies; create() always hands back one shared factory instance, and get()
 * delegates to the static method.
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
public final class ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory implements Factory<IProjectElementRtMetadataProducer<?, ?, ?>> {
  @Override
  public IProjectElementRtMetadataProducer<?, ?, ?> get() {
    return openListEntityCommandProducer();
  }

  public static ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory create(
      ) {
    // The holder class is initialized on the first create() call, and JVM class-initialization
    // rules make INSTANCE be constructed only once.
    return InstanceHolder.INSTANCE;
  }

  public static IProjectElementRtMetadataProducer<?, ?, ?> openListEntityCommandProducer() {
    // Throws NullPointerException if the provides method yields null.
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.openListEntityCommandProducer());
  }

  private static final class InstanceHolder {
    private static final ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory INSTANCE = new ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory();
  }
}
