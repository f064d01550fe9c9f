/*
 * Dagger-generated factory for the predefined metadata producer. It keeps one Provider for each of
 * the four constructor dependencies. Each get() asks every provider for a value and passes the
 * results, in constructor order, to newInstance(), which calls the injected constructor directly.
 * The static create() only wraps the providers in a new factory, so no dependency is looked up
 * until get() runs.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsStoragePredefinedRtMetadataProducer_Factory implements Factory<SettingsStoragePredefinedRtMetadataProducer> {
  // The factory stores providers instead of values, so the lookup of each dependency is deferred
  // to every get() call.
  private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

  private final Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider;

  private final Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  public SettingsStoragePredefinedRtMetadataProducer_Factory(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    // The constructor only keeps the providers; it calls none of them and checks none for null.
    this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
    this.attributeMetadataGeneratorProvider = attributeMetadataGeneratorProvider;
    this.fieldMetadataGeneratorProvider = fieldMetadataGeneratorProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public SettingsStoragePredefinedRtMetadataProducer get() {
    // Nothing is cached here, so each call builds a new producer from four fresh provider lookups,
    // in the order access control, attribute generator, field generator, application info.
    return newInstance(accessControlMetadataProducerProvider.get(), attributeMetadataGeneratorProvider.get(), fieldMetadataGeneratorProvider.get(), applicationInfoProvider.get());
  }

  public static SettingsStoragePredefinedRtMetadataProducer_Factory create(
      Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider,
      Provider<EntityAttributeMetadataGenerator> attributeMetadataGeneratorProvider,
      Provider<FieldMetadataGenerator> fieldMetadataGeneratorProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    // Unlike the project part provider's factory, this create() allocates a new factory on every
    // call, since each factory carries its own providers.
    return new SettingsStoragePredefinedRtMetadataProducer_Factory(accessControlMetadataProducerProvider, attributeMetadataGeneratorProvider, fieldMetadataGeneratorProvider, applicationInfoProvider);
  }

  public static SettingsStoragePredefinedRtMetadataProducer newInstance(
      IAccessControlRtMetadataProducer accessControlMetadataProducer,
      EntityAttributeMetadataGenerator attributeMetadataGenerator,
      FieldMetadataGenerator fieldMetadataGenerator, ApplicationInfo applicationInfo) {
    // This builds the producer from values that are already resolved, bypassing the providers;
    // get() uses it, and callers can also use it directly.
    return new SettingsStoragePredefinedRtMetadataProducer(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator, applicationInfo);
  }
}
