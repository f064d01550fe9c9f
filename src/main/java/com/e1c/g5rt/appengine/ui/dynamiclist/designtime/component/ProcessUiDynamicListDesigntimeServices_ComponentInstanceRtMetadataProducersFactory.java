/*
 * Generated Dagger factory for the module's static set provider. get and the static
 * componentInstanceRtMetadataProducers both call the module method, so each call yields a new set
 * of new producers. checkNotNullFromProvides throws if that method returns null, because a
 * @Provides method may not supply null. create returns one shared, lazily built factory.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.component;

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
public final class ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory   implements Factory<Set<IValueRtMetadataProducer<?>>> {
  @Override
  public Set<IValueRtMetadataProducer<?>> get() {
    return componentInstanceRtMetadataProducers();
  }

  public static ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IValueRtMetadataProducer<?>> componentInstanceRtMetadataProducers() {
    return Preconditions.checkNotNullFromProvides(ProcessUiDynamicListDesigntimeServices.componentInstanceRtMetadataProducers());
  }

  private static final class InstanceHolder {
    private static final ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory INSTANCE = new ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory();
  }
}
