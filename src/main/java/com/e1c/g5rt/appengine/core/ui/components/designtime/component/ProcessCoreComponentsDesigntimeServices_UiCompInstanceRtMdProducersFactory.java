/*
 * Dagger factory for the module's uiCompInstanceRtMdProducers method. get() takes the current set
 * of UI component producers from its provider and passes it to the static helper of the same name.
 * That helper calls the module method and checks its result.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.component;

import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory implements Factory<Set<IUiComponentInstanceRtMetadataProducer>> {
  private final Provider<Set<IUiComponentRtMetadataProducer>> uiProducersProvider;

  public ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory(
      Provider<Set<IUiComponentRtMetadataProducer>> uiProducersProvider) {
    this.uiProducersProvider = uiProducersProvider;
  }

  // A new set is computed on every call, because this factory stores no result between calls.
  @Override
  public Set<IUiComponentInstanceRtMetadataProducer> get() {
    return uiCompInstanceRtMdProducers(uiProducersProvider.get());
  }

  public static ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory create(
      Provider<Set<IUiComponentRtMetadataProducer>> uiProducersProvider) {
    return new ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory(uiProducersProvider);
  }

  public static Set<IUiComponentInstanceRtMetadataProducer> uiCompInstanceRtMdProducers(
      Set<IUiComponentRtMetadataProducer> uiProducers) {
    // checkNotNullFromProvides throws if the module method returns null, so the set contribution
    // is never null. An empty set is accepted.
    return Preconditions.checkNotNullFromProvides(ProcessCoreComponentsDesigntimeServices.uiCompInstanceRtMdProducers(uiProducers));
  }
}
