/*
 * Dagger factory for the single UI component runtime metadata producer of the report viewer,
 * tagged with process scope. get() and the static reportViewerMetadataProducer() call
 * ProcessUiStdComponentsDesigntimeServices.reportViewerMetadataProducer() each time and check the
 * result for null. With no dependencies, create() always returns the same instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory implements Factory<IUiComponentRtMetadataProducer> {
  @Override
  public IUiComponentRtMetadataProducer get() {
    return reportViewerMetadataProducer();
  }

  public static ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IUiComponentRtMetadataProducer reportViewerMetadataProducer() {
    // NullPointerException is thrown here if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessUiStdComponentsDesigntimeServices.reportViewerMetadataProducer());
  }

  private static final class InstanceHolder {
    /**
     * This is created once, when create() first loads the holder class.
     */
    private static final ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory INSTANCE = new ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory();
  }
}
