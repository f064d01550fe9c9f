/*
 * Dagger factory for the set of UI component runtime metadata producers for configuration objects,
 * tagged with process scope. get() and the static cfgObjectMetadataProducers() both call
 * ProcessUiStdComponentsDesigntimeServices.cfgObjectMetadataProducers() again on each use, and the
 * factory holds no state of its own, so create() always returns one shared instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory implements Factory<Set<IUiComponentRtMetadataProducer>> {
  @Override
  public Set<IUiComponentRtMetadataProducer> get() {
    return cfgObjectMetadataProducers();
  }

  public static ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IUiComponentRtMetadataProducer> cfgObjectMetadataProducers() {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // a null set never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ProcessUiStdComponentsDesigntimeServices.cfgObjectMetadataProducers());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class means the instance is built when create() first touches
     * InstanceHolder, and JVM class initialisation makes sure it is built only once.
     */
    private static final ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory INSTANCE = new ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory();
  }
}
