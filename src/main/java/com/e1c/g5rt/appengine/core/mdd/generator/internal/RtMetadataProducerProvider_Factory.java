/*
 * Dagger-generated factory that builds RtMetadataProducerProvider from six providers, one for each
 * constructor argument. create only stores the providers and does not resolve anything. get()
 * calls each provider once, in constructor argument order, and passes the values to newInstance,
 * which invokes the injected six-argument constructor. Each call to get() produces a new object.
 * The ProcessScope recorded in the annotation is applied by the generated component, not by this
 * factory.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IAutoGeneratorsSwitch;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The scope is recorded by its fully qualified annotation name as a string, so Dagger can read it
 * without loading the annotation class.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class RtMetadataProducerProvider_Factory implements Factory<RtMetadataProducerProvider> {
  /**
   * Each provider field supplies exactly one constructor argument, and the fields appear in the
   * same order as those arguments.
   */
  private final Provider<Set<IProjectRtMetadataProducer>> projectProducersProvider;

  private final Provider<Set<ISubsystemRtMetadataProducer>> subsystemProducersProvider;

  private final Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> elementProducersProvider;

  private final Provider<Set<ILocalizationRtMetadataProducer>> localizationRtMetadataProducersProvider;

  private final Provider<ModuleRtMetadataProducer> moduleRtMetadataProducerProvider;

  private final Provider<Optional<IAutoGeneratorsSwitch>> autoSwitchProvider;

  public RtMetadataProducerProvider_Factory(
      Provider<Set<IProjectRtMetadataProducer>> projectProducersProvider,
      Provider<Set<ISubsystemRtMetadataProducer>> subsystemProducersProvider,
      Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> elementProducersProvider,
      Provider<Set<ILocalizationRtMetadataProducer>> localizationRtMetadataProducersProvider,
      Provider<ModuleRtMetadataProducer> moduleRtMetadataProducerProvider,
      Provider<Optional<IAutoGeneratorsSwitch>> autoSwitchProvider) {
    this.projectProducersProvider = projectProducersProvider;
    this.subsystemProducersProvider = subsystemProducersProvider;
    this.elementProducersProvider = elementProducersProvider;
    this.localizationRtMetadataProducersProvider = localizationRtMetadataProducersProvider;
    this.moduleRtMetadataProducerProvider = moduleRtMetadataProducerProvider;
    this.autoSwitchProvider = autoSwitchProvider;
  }

  @Override
  public RtMetadataProducerProvider get() {
    // Every call resolves all six dependencies again and builds a fresh provider object. Any reuse
    // comes from the scope handling in the component.
    return newInstance(projectProducersProvider.get(), subsystemProducersProvider.get(), elementProducersProvider.get(), localizationRtMetadataProducersProvider.get(), moduleRtMetadataProducerProvider.get(), autoSwitchProvider.get());
  }

  /**
   * Static creation only wraps the given providers. No dependency is requested until get() is
   * called.
   */
  public static RtMetadataProducerProvider_Factory create(
      Provider<Set<IProjectRtMetadataProducer>> projectProducersProvider,
      Provider<Set<ISubsystemRtMetadataProducer>> subsystemProducersProvider,
      Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> elementProducersProvider,
      Provider<Set<ILocalizationRtMetadataProducer>> localizationRtMetadataProducersProvider,
      Provider<ModuleRtMetadataProducer> moduleRtMetadataProducerProvider,
      Provider<Optional<IAutoGeneratorsSwitch>> autoSwitchProvider) {
    return new RtMetadataProducerProvider_Factory(projectProducersProvider, subsystemProducersProvider, elementProducersProvider, localizationRtMetadataProducersProvider, moduleRtMetadataProducerProvider, autoSwitchProvider);
  }

  /**
   * This public static entry point reaches the package-private constructor from generated code,
   * with the dependencies already resolved.
   */
  public static RtMetadataProducerProvider newInstance(
      Set<IProjectRtMetadataProducer> projectProducers,
      Set<ISubsystemRtMetadataProducer> subsystemProducers,
      Set<IProjectElementRtMetadataProducer<?, ?, ?>> elementProducers,
      Set<ILocalizationRtMetadataProducer> localizationRtMetadataProducers,
      ModuleRtMetadataProducer moduleRtMetadataProducer,
      Optional<IAutoGeneratorsSwitch> autoSwitch) {
    // The six-argument constructor is always the one used, so the switch is passed even when it is
    // an absent Optional.
    return new RtMetadataProducerProvider(projectProducers, subsystemProducers, elementProducers, localizationRtMetadataProducers, moduleRtMetadataProducer, autoSwitch);
  }
}
