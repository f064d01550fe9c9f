/*
 * Dagger factory that builds UsersRtMetadataProducer from three dependencies: an access-control
 * metadata producer, a field metadata generator and an entity attribute metadata generator. The
 * constructor, or create, stores one Provider per dependency. Each get call then asks every
 * provider for a value and passes the values to newInstance, which calls the producer's
 * constructor. ScopeMetadata records ProcessScope, but get itself creates a fresh producer on
 * every call.
 */
package com.e1c.g5rt.appengine.users.designtime;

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
public final class UsersRtMetadataProducer_Factory implements Factory<UsersRtMetadataProducer> {
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  public UsersRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
  }

  @Override
  public UsersRtMetadataProducer get() {
    // Resolves the three providers in the order of the producer's constructor parameters; if any
    // provider throws, the exception propagates and no producer is made.
    return newInstance(accessControlMetadataProducerProvider.get(), fieldMetadataGeneratorProvider.get(), attributeMetadataGeneratorProvider.get());
  }

  public static UsersRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider) {
    // Static alternative to the constructor; unlike the dependency-free factories, it cannot hand
    // out one shared instance because each factory holds its own providers.
    return new UsersRtMetadataProducer_Factory(accessControlMetadataProducerProvider, fieldMetadataGeneratorProvider, attributeMetadataGeneratorProvider);
  }

  public static UsersRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      FieldMetadataGenerator fieldMetadataGenerator,
      EntityAttributeMetadataGenerator attributeMetadataGenerator) {
    // Direct construction path that skips the providers, for when the dependencies are already at
    // hand.
    return new UsersRtMetadataProducer(accessControlMetadataProducer, fieldMetadataGenerator, attributeMetadataGenerator);
  }
}
