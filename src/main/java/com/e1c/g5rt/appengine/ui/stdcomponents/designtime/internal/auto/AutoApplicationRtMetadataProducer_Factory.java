/*
 * Builds AutoApplicationRtMetadataProducer instances for Dagger. It holds one Provider per
 * constructor dependency, and get() reads each provider once, in constructor order, before
 * delegating to newInstance. The static create and newInstance let callers build the factory or
 * the producer directly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoApplicationRtMetadataProducer_Factory implements Factory<AutoApplicationRtMetadataProducer> {
  // Each provider field is set once in the constructor and matches one producer constructor
  // parameter.
  private final Provider<ApplicationComponentGenerator> generatorProvider;

  private final Provider<UserUiComponentRtMetadataProducer> producerProvider;

  private final Provider<IProjectTypeFactory> projectTypeFactoryProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider;

  public AutoApplicationRtMetadataProducer_Factory(
      Provider<ApplicationComponentGenerator> generatorProvider,
      Provider<UserUiComponentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    this.generatorProvider = generatorProvider;
    this.producerProvider = producerProvider;
    this.projectTypeFactoryProvider = projectTypeFactoryProvider;
    this.generatorForValueObjectsProvider = generatorForValueObjectsProvider;
  }

  @Override
  public AutoApplicationRtMetadataProducer get() {
    // Every call asks each provider again, so whether dependencies are shared across instances
    // depends on those providers. The argument order must match the producer constructor.
    return newInstance(generatorProvider.get(), producerProvider.get(), projectTypeFactoryProvider.get(), generatorForValueObjectsProvider.get());
  }

  public static AutoApplicationRtMetadataProducer_Factory create(
      Provider<ApplicationComponentGenerator> generatorProvider,
      Provider<UserUiComponentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AutoApplicationRtMetadataProducer_Factory(generatorProvider, producerProvider, projectTypeFactoryProvider, generatorForValueObjectsProvider);
  }

  public static AutoApplicationRtMetadataProducer newInstance(
      ApplicationComponentGenerator generator, UserUiComponentRtMetadataProducer producer,
      IProjectTypeFactory projectTypeFactory,
      RtMetadataGeneratorForValueObjects generatorForValueObjects) {
    // Lets code outside the package create the producer despite its package-private constructor.
    return new AutoApplicationRtMetadataProducer(generator, producer, projectTypeFactory, generatorForValueObjects);
  }
}
