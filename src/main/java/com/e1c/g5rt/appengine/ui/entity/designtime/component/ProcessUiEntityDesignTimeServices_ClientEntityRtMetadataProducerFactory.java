/*
 * Supplies the client entity metadata producer for the Dagger set. With no dependencies, one
 * shared factory instance is enough, and create always returns that instance. get() delegates to
 * the module method through a null-checked static call.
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
public final class ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory implements Factory<IProjectElementRtMetadataProducer<?, ?, ?>> {
  @Override
  public IProjectElementRtMetadataProducer<?, ?, ?> get() {
    return clientEntityRtMetadataProducer();
  }

  public static ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory create() {
    // The holder class is initialized on first access, which creates INSTANCE lazily under the
    // JVM's class initialization guarantee.
    return InstanceHolder.INSTANCE;
  }

  public static IProjectElementRtMetadataProducer<?, ?, ?> clientEntityRtMetadataProducer() {
    // The call throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.clientEntityRtMetadataProducer());
  }

  private static final class InstanceHolder {
    private static final ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory INSTANCE = new ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory();
  }
}
