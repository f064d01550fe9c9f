/*
 * Creates the list-form auto-forms metadata producer for the Dagger component. The factory keeps
 * one provider per dependency of the module method. Each get() pulls one value from every provider
 * and hands them to the static autoFormsMetadataProducerForListForm, which calls the module method
 * and refuses a null result. The factory never caches, so every get() builds a new producer, and
 * the ProcessScope recorded in its annotation is left for the component to enforce.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.component;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded by its class name. The empty qualifier metadata means none of the
 * dependencies is qualified.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory implements Factory<IProjectElementRtMetadataProducer<?, ?, ?>> {
  /**
   * The field holds a provider rather than a value, so the generator is resolved only when get()
   * runs.
   */
  private final Provider<IEntityFormGenerator<ListFormInstance>> formGeneratorProvider;

  private final Provider<UserUiComponentRtMetadataProducer> mdProducerProvider;

  private final Provider<DynamicListTypeRtMetadataProducer> dynamicListTypeRtMetadataProducerProvider;

  private final Provider<IAutoFormTypesFactory> typesFactoryProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider;

  private final Provider<IClientEntityService> clientEntityServiceProvider;

  /**
   * The constructor stores the providers as given and does not call them.
   */
  public ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory(
      Provider<IEntityFormGenerator<ListFormInstance>> formGeneratorProvider,
      Provider<UserUiComponentRtMetadataProducer> mdProducerProvider,
      Provider<DynamicListTypeRtMetadataProducer> dynamicListTypeRtMetadataProducerProvider,
      Provider<IAutoFormTypesFactory> typesFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    this.formGeneratorProvider = formGeneratorProvider;
    this.mdProducerProvider = mdProducerProvider;
    this.dynamicListTypeRtMetadataProducerProvider = dynamicListTypeRtMetadataProducerProvider;
    this.typesFactoryProvider = typesFactoryProvider;
    this.generatorForValueObjectsProvider = generatorForValueObjectsProvider;
    this.clientEntityServiceProvider = clientEntityServiceProvider;
  }

  @Override
  public IProjectElementRtMetadataProducer<?, ?, ?> get() {
    // The arguments follow the parameter order of the module method, and each provider is called
    // exactly once per get().
    return autoFormsMetadataProducerForListForm(formGeneratorProvider.get(), mdProducerProvider.get(), dynamicListTypeRtMetadataProducerProvider.get(), typesFactoryProvider.get(), generatorForValueObjectsProvider.get(), clientEntityServiceProvider.get());
  }

  /**
   * The static create method does the same as the constructor and is the entry point the generated
   * component uses.
   */
  public static ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory create(
      Provider<IEntityFormGenerator<ListFormInstance>> formGeneratorProvider,
      Provider<UserUiComponentRtMetadataProducer> mdProducerProvider,
      Provider<DynamicListTypeRtMetadataProducer> dynamicListTypeRtMetadataProducerProvider,
      Provider<IAutoFormTypesFactory> typesFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider,
      Provider<IClientEntityService> clientEntityServiceProvider) {
    return new ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory(formGeneratorProvider, mdProducerProvider, dynamicListTypeRtMetadataProducerProvider, typesFactoryProvider, generatorForValueObjectsProvider, clientEntityServiceProvider);
  }

  /**
   * This static path lets the component build the producer directly from values it already holds,
   * without going through a factory instance.
   */
  public static IProjectElementRtMetadataProducer<?, ?, ?> autoFormsMetadataProducerForListForm(
      IEntityFormGenerator<ListFormInstance> formGenerator, UserUiComponentRtMetadataProducer mdProducer, DynamicListTypeRtMetadataProducer dynamicListTypeRtMetadataProducer, IAutoFormTypesFactory typesFactory, RtMetadataGeneratorForValueObjects generatorForValueObjects, IClientEntityService clientEntityService) {
    // checkNotNullFromProvides throws if the module method returns null, because the @Provides
    // method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ProcessUiEntityDesignTimeServices.autoFormsMetadataProducerForListForm(formGenerator, mdProducer, dynamicListTypeRtMetadataProducer, typesFactory, generatorForValueObjects, clientEntityService));
  }
}
