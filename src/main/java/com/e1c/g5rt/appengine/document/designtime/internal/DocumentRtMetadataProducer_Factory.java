/*
 * Dagger factory that assembles a DocumentRtMetadataProducer from three collaborators: an
 * access-control metadata producer, an entity attribute metadata generator and a field metadata
 * generator. The container supplies a Provider for each through create or the constructor. get()
 * resolves all three and passes them to newInstance, which calls the producer's constructor with
 * them in that fixed order.
 */
package com.e1c.g5rt.appengine.document.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProcessScope is listed only as metadata: get() still constructs a new producer on every call, so
 * this class does no sharing itself.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentRtMetadataProducer_Factory implements Factory<DocumentRtMetadataProducer> {
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetaDataGeneratorProvider;

  public DocumentRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetaDataGeneratorProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetaDataGeneratorProvider = fieldMetaDataGeneratorProvider;
  }

  @Override
  public DocumentRtMetadataProducer get() {
    // All three providers are queried on each call, left to right as Java evaluates arguments, so
    // a provider that builds new objects yields fresh collaborators for every producer.
    return newInstance(accessControlMetadataProducerProvider.get(), attributeMetadataGeneratorProvider.get(), fieldMetaDataGeneratorProvider.get());
  }

  public static DocumentRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetaDataGeneratorProvider) {
    return new DocumentRtMetadataProducer_Factory(accessControlMetadataProducerProvider, attributeMetadataGeneratorProvider, fieldMetaDataGeneratorProvider);
  }

  // Argument order must match the producer's constructor: access control first, then the attribute
  // generator, then the field generator.
  public static DocumentRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetaDataGenerator) {
    return new DocumentRtMetadataProducer(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetaDataGenerator);
  }
}
