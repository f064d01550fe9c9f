/*
 * Factory that serves the producer set from
 * ProcessCoreUiSharedDesigntimeServices.componentInstanceRtMetadataProducers, with a null check on
 * the result.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * The ProcessScope named here is applied outside this class, because the factory itself caches
 * nothing.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory implements Factory<Set<IValueRtMetadataProducer<?>>> {
  @Override
  public Set<IValueRtMetadataProducer<?>> get() {
    // Each call builds a fresh set with fresh producer instances.
    return componentInstanceRtMetadataProducers();
  }

  public static ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory create(
      ) {
    // The factory has no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Set<IValueRtMetadataProducer<?>> componentInstanceRtMetadataProducers(
      ) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessCoreUiSharedDesigntimeServices.componentInstanceRtMetadataProducers());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call, when the JVM initializes the holder class.
     */
    private static final ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory INSTANCE = new ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory();
  }
}
