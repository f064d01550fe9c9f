/*
 * Creates SubsystemAutoFragmentRtMetadataProducer instances for Dagger from four providers: a
 * subsystem command interface generator, a fragment producer, a project type factory and a
 * value-object metadata generator. get() asks each provider for a value and hands the four results
 * to newInstance, which calls the producer's constructor. create() only wraps the providers and
 * fetches nothing. This class keeps no instance between calls, so each get() builds a new
 * producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator;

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
public final class SubsystemAutoFragmentRtMetadataProducer_Factory implements Factory<SubsystemAutoFragmentRtMetadataProducer> {
  // The provider fields are stored unresolved and are read only inside get(), once for each call.
  private final Provider<SubsystemCommandInterfaceGenerator> generatorProvider;

  private final Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider;

  private final Provider<IProjectTypeFactory> projectTypeFactoryProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider;

  public SubsystemAutoFragmentRtMetadataProducer_Factory(
      Provider<SubsystemCommandInterfaceGenerator> generatorProvider,
      Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    this.generatorProvider = generatorProvider;
    this.producerProvider = producerProvider;
    this.projectTypeFactoryProvider = projectTypeFactoryProvider;
    this.generatorForValueObjectsProvider = generatorForValueObjectsProvider;
  }

  @Override
  public SubsystemAutoFragmentRtMetadataProducer get() {
    // Every call reads all four providers again. Whether they hand back shared or fresh objects
    // depends on their own bindings, not on this class.
    return newInstance(generatorProvider.get(), producerProvider.get(), projectTypeFactoryProvider.get(), generatorForValueObjectsProvider.get());
  }

  public static SubsystemAutoFragmentRtMetadataProducer_Factory create(
      Provider<SubsystemCommandInterfaceGenerator> generatorProvider,
      Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    // Static entry point for wiring code. Like the constructor, it does not call any provider yet.
    return new SubsystemAutoFragmentRtMetadataProducer_Factory(generatorProvider, producerProvider, projectTypeFactoryProvider, generatorForValueObjectsProvider);
  }

  public static SubsystemAutoFragmentRtMetadataProducer newInstance(
      SubsystemCommandInterfaceGenerator generator,
      ICommandInterfaceFragmentRtMetadataProducer producer,
      IProjectTypeFactory projectTypeFactory,
      RtMetadataGeneratorForValueObjects generatorForValueObjects) {
    // Can also be called directly with dependencies that are already built, which skips the
    // providers entirely.
    return new SubsystemAutoFragmentRtMetadataProducer(generator, producer, projectTypeFactory, generatorForValueObjects);
  }
}
