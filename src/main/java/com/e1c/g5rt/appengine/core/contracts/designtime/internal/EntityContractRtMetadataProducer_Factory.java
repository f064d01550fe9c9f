/*
 * Builds EntityContractRtMetadataProducer from three dependencies: the attribute metadata
 * generator, the field metadata generator and the access control metadata producer. The factory
 * keeps providers rather than values, and get() resolves all three each time it is called before
 * handing them to the constructor.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the process scope; this class does no caching, so reuse of one
 * producer per scope has to come from whatever wraps the factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntityContractRtMetadataProducer_Factory implements Factory<EntityContractRtMetadataProducer> {
  // Queried on every get(), so whether generators are shared depends on the provider itself.
  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  private final Provider<IAccessControlRtMetadataProducer> accessControlRtMetadataProducerProvider;

  public EntityContractRtMetadataProducer_Factory(
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<IAccessControlRtMetadataProducer> accessControlRtMetadataProducerProvider) {
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.accessControlRtMetadataProducerProvider = accessControlRtMetadataProducerProvider;
  }

  @Override
  public EntityContractRtMetadataProducer get() {
    // Providers are queried in constructor-argument order: attribute generator, field generator,
    // then access control producer; an exception from any of them stops construction.
    return newInstance(attributeMetadataGeneratorProvider.get(), fieldMetadataGeneratorProvider.get(), accessControlRtMetadataProducerProvider.get());
  }

  public static EntityContractRtMetadataProducer_Factory create(
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<IAccessControlRtMetadataProducer> accessControlRtMetadataProducerProvider) {
    return new EntityContractRtMetadataProducer_Factory(attributeMetadataGeneratorProvider, fieldMetadataGeneratorProvider, accessControlRtMetadataProducerProvider);
  }

  // Builds the producer directly from ready values without going through providers.
  public static EntityContractRtMetadataProducer newInstance(
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetadataGenerator,
      IAccessControlRtMetadataProducer accessControlRtMetadataProducer) {
    return new EntityContractRtMetadataProducer(attributeMetadataGenerator, fieldMetadataGenerator, accessControlRtMetadataProducer);
  }
}
