/*
 * Supplies the project-element metadata producer set to Dagger by forwarding to the module's
 * static metadataProducers() and null-checking the result.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.component;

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
public final class ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory implements Factory<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> {
  // Builds a fresh set on each call. Any caching for the process scope must come from whatever
  // wraps this factory.
  @Override
  public Set<IProjectElementRtMetadataProducer<?, ?, ?>> get() {
    return metadataProducers();
  }

  // The factory holds no state, so one shared instance serves every caller. It is created lazily
  // when InstanceHolder is first loaded.
  public static ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers() {
    // Throws NullPointerException if the module method returns null, instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(ProcessUiCommandInterfaceDesigntimeServices.metadataProducers());
  }

  private static final class InstanceHolder {
    private static final ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory INSTANCE = new ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory();
  }
}
