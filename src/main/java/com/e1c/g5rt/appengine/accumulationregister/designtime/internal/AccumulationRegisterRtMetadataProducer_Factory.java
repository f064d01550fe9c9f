/*
 * Builds AccumulationRegisterRtMetadataProducer instances for Dagger injection. Three dependency
 * providers are stored at construction. On each get() call, the factory pulls one instance from
 * every provider, in the order access control, attribute metadata, field metadata, and hands them
 * to newInstance, which calls the producer's constructor. The static create() method wires the
 * factory from providers, and newInstance() serves callers that already hold the dependencies. The
 * ScopeMetadata annotation records the process scope, but the factory itself caches nothing.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccumulationRegisterRtMetadataProducer_Factory implements Factory<AccumulationRegisterRtMetadataProducer> {
  // Providers are resolved only inside get(), not here, so each producer receives whatever
  // instances the providers hand out at that moment.
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  public AccumulationRegisterRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
  }

  @Override
  public AccumulationRegisterRtMetadataProducer get() {
    // Each call builds a new producer, so any sharing across calls depends on the providers and
    // the component's scoping.
    return newInstance(accessControlMetadataProducerProvider.get(), attributeMetadataGeneratorProvider.get(), fieldMetadataGeneratorProvider.get());
  }

  public static AccumulationRegisterRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider) {
    return new AccumulationRegisterRtMetadataProducer_Factory(accessControlMetadataProducerProvider, attributeMetadataGeneratorProvider, fieldMetadataGeneratorProvider);
  }

  // A direct construction path for callers that already hold all three dependencies, bypassing the
  // providers.
  public static AccumulationRegisterRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetadataGenerator) {
    return new AccumulationRegisterRtMetadataProducer(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator);
  }
}
