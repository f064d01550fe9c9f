/*
 * Builds InformationRegisterRtMetadataProducer objects for Dagger from three injected Providers:
 * the access control metadata producer, the entity attribute metadata generator and the field
 * metadata generator. create() stores the three providers in a new factory. Each get() resolves
 * all three and passes them to newInstance, which runs the producer's constructor. The factory
 * holds no built producer.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InformationRegisterRtMetadataProducer_Factory implements Factory<InformationRegisterRtMetadataProducer> {
  // The three provider fields are set once in the constructor and then only read in get().
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  public InformationRegisterRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
  }

  // The scope recorded in the annotation is not applied in this method; every call constructs a
  // new producer.
  @Override
  public InformationRegisterRtMetadataProducer get() {
    // The providers are asked in the order access control, attribute, field; if an earlier one
    // throws, the later ones are never queried.
    return newInstance(accessControlMetadataProducerProvider.get(), attributeMetadataGeneratorProvider.get(), fieldMetadataGeneratorProvider.get());
  }

  // Each call returns a separate factory wrapping the given providers; nothing is cached between
  // calls.
  public static InformationRegisterRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider) {
    return new InformationRegisterRtMetadataProducer_Factory(accessControlMetadataProducerProvider, attributeMetadataGeneratorProvider, fieldMetadataGeneratorProvider);
  }

  // Lets a caller that already holds the three collaborators build a producer directly; the
  // argument order must match the constructor.
  public static InformationRegisterRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetadataGenerator) {
    return new InformationRegisterRtMetadataProducer(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator);
  }
}
