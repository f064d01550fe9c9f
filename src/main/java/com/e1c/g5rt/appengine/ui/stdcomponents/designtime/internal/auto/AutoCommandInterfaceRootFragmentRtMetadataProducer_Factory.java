/*
 * A Dagger Factory for the root-fragment producer. It keeps one Provider for each constructor
 * dependency. get() takes a value from each provider in constructor order and builds the producer
 * through newInstance, which calls the package-private constructor. create() only wraps the four
 * providers in a new factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory implements Factory<AutoCommandInterfaceRootFragmentRtMetadataProducer> {
  /**
   * Supplies the root fragment generator; it is read again on each get().
   */
  private final Provider<CommandInterfaceRootFragmentGenerator> generatorProvider;

  private final Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider;

  private final Provider<IProjectTypeFactory> projectTypeFactoryProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider;

  public AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory(
      Provider<CommandInterfaceRootFragmentGenerator> generatorProvider,
      Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    this.generatorProvider = generatorProvider;
    this.producerProvider = producerProvider;
    this.projectTypeFactoryProvider = projectTypeFactoryProvider;
    this.generatorForValueObjectsProvider = generatorForValueObjectsProvider;
  }

  @Override
  public AutoCommandInterfaceRootFragmentRtMetadataProducer get() {
    // Calls each provider again on each call, so whether instances are shared depends on the
    // providers given.
    return newInstance(generatorProvider.get(), producerProvider.get(), projectTypeFactoryProvider.get(), generatorForValueObjectsProvider.get());
  }

  public static AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory create(
      Provider<CommandInterfaceRootFragmentGenerator> generatorProvider,
      Provider<ICommandInterfaceFragmentRtMetadataProducer> producerProvider,
      Provider<IProjectTypeFactory> projectTypeFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> generatorForValueObjectsProvider) {
    // Stores the providers unchanged; no provider is called here.
    return new AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory(generatorProvider, producerProvider, projectTypeFactoryProvider, generatorForValueObjectsProvider);
  }

  public static AutoCommandInterfaceRootFragmentRtMetadataProducer newInstance(
      CommandInterfaceRootFragmentGenerator generator,
      ICommandInterfaceFragmentRtMetadataProducer producer, IProjectTypeFactory projectTypeFactory,
      RtMetadataGeneratorForValueObjects generatorForValueObjects) {
    // Needs the same package to reach the producer's constructor.
    return new AutoCommandInterfaceRootFragmentRtMetadataProducer(generator, producer, projectTypeFactory, generatorForValueObjects);
  }
}
