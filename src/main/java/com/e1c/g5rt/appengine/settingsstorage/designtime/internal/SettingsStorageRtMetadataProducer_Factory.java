/*
 * Dagger factory that builds a SettingsStorageRtMetadataProducer from four dependencies: an
 * access-control metadata producer, an entity attribute metadata generator, a field metadata
 * generator and the application info. A component either calls create with providers and then get,
 * or calls newInstance directly with ready dependencies. Both routes end in the same constructor
 * call. The factory keeps no producer of its own, so each get builds a new one.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class SettingsStorageRtMetadataProducer_Factory implements Factory<SettingsStorageRtMetadataProducer> {
  /**
   * The providers are only stored here and are first queried in get, so creating the factory does
   * not resolve any dependency.
   */
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  public SettingsStorageRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public SettingsStorageRtMetadataProducer get() {
    // Asks each provider once per call, in constructor parameter order, and passes the four
    // results to newInstance. Whether a dependency is shared between calls depends only on the
    // provider that supplies it.
    return newInstance(accessControlMetadataProducerProvider.get(), attributeMetadataGeneratorProvider.get(), fieldMetadataGeneratorProvider.get(), applicationInfoProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same four providers in the same order.
   */
  public static SettingsStorageRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new SettingsStorageRtMetadataProducer_Factory(accessControlMetadataProducerProvider, attributeMetadataGeneratorProvider, fieldMetadataGeneratorProvider, applicationInfoProvider);
  }

  /**
   * Builds the producer from dependencies already at hand. The argument list must stay in step
   * with the SettingsStorageRtMetadataProducer constructor, because get also goes through this
   * method.
   */
  public static SettingsStorageRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetadataGenerator, ApplicationInfo applicationInfo) {
    return new SettingsStorageRtMetadataProducer(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator, applicationInfo);
  }
}
