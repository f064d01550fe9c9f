/*
 * Dagger factory for AccessKeysClassRtMetadataProducer, which depends on a field metadata
 * generator and an entity attribute metadata generator. The factory holds a provider for each.
 * Each get() pulls one instance from each provider and passes them to the producer's constructor
 * in that order. Unlike the dependency-free factories in this package, create() returns a new
 * factory every time, because each factory must hold the providers it is given.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer}.
 */
@ScopeMetadata(
	value = "com.e1c.g5rt.appengine.core.commons.di.ProcessScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeysClassRtMetadataProducer_Factory implements Factory<AccessKeysClassRtMetadataProducer> {
  // Supplies the first constructor argument of the producer.
  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  // Supplies the second constructor argument of the producer.
  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  // Only stores the providers; nothing is resolved at construction, so no generator is created
  // until get() is called.
  public AccessKeysClassRtMetadataProducer_Factory(
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
  }

  @Override
  public AccessKeysClassRtMetadataProducer get() {
    // Both providers are queried on every call, so each get() receives whatever instances the
    // providers return at that moment. The argument order must stay field generator first,
    // attribute generator second.
    return newInstance(fieldMetadataGeneratorProvider.get(), attributeMetadataGeneratorProvider.get());
  }

  // Takes the same two providers as the constructor; swapping them would not compile, because
  // their types differ.
  public static AccessKeysClassRtMetadataProducer_Factory create(
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    return new AccessKeysClassRtMetadataProducer_Factory(fieldMetadataGeneratorProvider, attributeMetadataGeneratorProvider);
  }

  // Static path for callers that already hold both generators. No provider is involved, and each
  // call creates a new producer.
  public static AccessKeysClassRtMetadataProducer newInstance(FieldMetadataGenerator fieldMetadataGenerator,
      EntityAttributeMetadataGenerator attributeMetadataGenerator) {
    return new AccessKeysClassRtMetadataProducer(fieldMetadataGenerator, attributeMetadataGenerator);
  }
}
