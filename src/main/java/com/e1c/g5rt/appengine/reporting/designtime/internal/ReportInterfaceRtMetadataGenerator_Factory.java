/*
 * Dagger Factory for ReportInterfaceRtMetadataGenerator: it holds one provider per constructor
 * dependency and builds the generator from their current values. The ScopeMetadata annotation
 * records ProcessScope, but get itself keeps no instance.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportInterfaceRtMetadataGenerator_Factory implements Factory<ReportInterfaceRtMetadataGenerator> {
  /**
   * One provider for each constructor argument, in the constructor's order.
   */
  private final Provider<UserUiComponentRtMetadataProducer> mdProducerProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider;

  private final Provider<IReportFormGenerator> formGeneratorProvider;

  public ReportInterfaceRtMetadataGenerator_Factory(Provider<UserUiComponentRtMetadataProducer> mdProducerProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider,
      Provider<IReportFormGenerator> formGeneratorProvider) {
    this.mdProducerProvider = mdProducerProvider;
    this.generatorForValueObjectsProvider = generatorForValueObjectsProvider;
    this.formGeneratorProvider = formGeneratorProvider;
  }

  @Override
  public ReportInterfaceRtMetadataGenerator get() {
    // Each call asks all three providers for a value and constructs a new generator.
    return newInstance(mdProducerProvider.get(), generatorForValueObjectsProvider.get(), formGeneratorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static ReportInterfaceRtMetadataGenerator_Factory create(
      Provider<UserUiComponentRtMetadataProducer> mdProducerProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider,
      Provider<IReportFormGenerator> formGeneratorProvider) {
    return new ReportInterfaceRtMetadataGenerator_Factory(mdProducerProvider, generatorForValueObjectsProvider, formGeneratorProvider);
  }

  /**
   * Builds a generator directly from ready dependencies, without going through providers.
   */
  public static ReportInterfaceRtMetadataGenerator newInstance(UserUiComponentRtMetadataProducer mdProducer,
      RtMetadataGeneratorForValueObjects generatorForValueObjects, IReportFormGenerator formGenerator) {
    return new ReportInterfaceRtMetadataGenerator(mdProducer, generatorForValueObjects, formGenerator);
  }
}
