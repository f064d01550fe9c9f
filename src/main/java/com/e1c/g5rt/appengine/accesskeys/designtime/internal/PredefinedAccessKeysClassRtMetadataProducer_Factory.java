/*
 * Dagger Factory that builds PredefinedAccessKeysClassRtMetadataProducer from two providers. The
 * static create method stores the providers. Each get call asks both providers for a generator and
 * passes them to newInstance, which calls the package-private injected constructor. The scope
 * annotation is recorded only as metadata: get itself makes a new producer on every call, so
 * holding a single instance is left to whatever wraps this factory.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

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
public final class PredefinedAccessKeysClassRtMetadataProducer_Factory implements Factory<PredefinedAccessKeysClassRtMetadataProducer> {
  // Queried on each get call rather than at construction, so the generator is resolved only when a
  // producer is built.
  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  public PredefinedAccessKeysClassRtMetadataProducer_Factory(
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
  }

  @Override
  public PredefinedAccessKeysClassRtMetadataProducer get() {
    // Argument order must match the constructor: the field generator comes first, then the
    // attribute generator.
    return newInstance(fieldMetadataGeneratorProvider.get(), attributeMetadataGeneratorProvider.get());
  }

  public static PredefinedAccessKeysClassRtMetadataProducer_Factory create(
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    return new PredefinedAccessKeysClassRtMetadataProducer_Factory(fieldMetadataGeneratorProvider, attributeMetadataGeneratorProvider);
  }

  // Lets callers that already hold both generators build a producer without going through the
  // providers.
  public static PredefinedAccessKeysClassRtMetadataProducer newInstance(
      FieldMetadataGenerator fieldMetadataGenerator,
      EntityAttributeMetadataGenerator attributeMetadataGenerator) {
    return new PredefinedAccessKeysClassRtMetadataProducer(fieldMetadataGenerator, attributeMetadataGenerator);
  }
}
