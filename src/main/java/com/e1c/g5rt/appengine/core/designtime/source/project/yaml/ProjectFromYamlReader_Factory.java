/*
 * Dagger factory that assembles a ProjectFromYamlReader from thirteen dependencies, each held
 * behind a javax.inject Provider. get asks every provider for its value and passes the results to
 * newInstance. newInstance forwards them by position to the reader's constructor, and create is a
 * static shortcut for the constructor. The factory keeps no instance between calls, so each get
 * builds a new reader. It does not itself apply the ProcessScope it records.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are metadata only; nothing in this class reads them.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectFromYamlReader_Factory implements Factory<ProjectFromYamlReader> {
  /**
   * Dependencies are held as providers, not values, so none is resolved until get runs.
   */
  private final Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider;

  private final Provider<ProjectElementsPartialDescriptorsProcessor> projectElementsPartialDescriptorsProcessorProvider;

  /**
   * Typed to the concrete XYamlModelFactory class rather than the IXYamlModelFactory interface
   * used by the generator's factory. The injector must therefore supply that class.
   */
  private final Provider<XYamlModelFactory> xyamlModelFactoryProvider;

  private final Provider<IProjectTypeFactory> projectTypesFactoryProvider;

  private final Provider<ITypeGenInfoProducer> projectTypesProducerProvider;

  private final Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider;

  private final Provider<IPredefinedProjectProvider> predefinedProjectProvider;

  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<IBslLiteralBinderProvider> literalBinderProvider;

  private final Provider<ModuleInfoProducer> moduleInfoProducerProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  /**
   * A whole Set of validators arrives as one value, and the reader receives it as a single
   * argument.
   */
  private final Provider<Set<IProjectValidator>> projectValidatorsProvider;

  /**
   * Although its name ends in Provider, the value inside is a PredefinedProjectTypeProvider.
   * newInstance passes it on as a plain dependency.
   */
  private final Provider<PredefinedProjectTypeProvider> predefinedTypesProvider;

  /**
   * Stores the providers in the same order as the fields and the reader's constructor. It calls
   * none of them.
   */
  public ProjectFromYamlReader_Factory(
      Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider,
      Provider<ProjectElementsPartialDescriptorsProcessor> projectElementsPartialDescriptorsProcessorProvider,
      Provider<XYamlModelFactory> xyamlModelFactoryProvider,
      Provider<IProjectTypeFactory> projectTypesFactoryProvider,
      Provider<ITypeGenInfoProducer> projectTypesProducerProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<IPredefinedProjectProvider> predefinedProjectProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<ModuleInfoProducer> moduleInfoProducerProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<Set<IProjectValidator>> projectValidatorsProvider,
      Provider<PredefinedProjectTypeProvider> predefinedTypesProvider) {
    this.projectElementFromYamlReaderProvider = projectElementFromYamlReaderProvider;
    this.projectElementsPartialDescriptorsProcessorProvider = projectElementsPartialDescriptorsProcessorProvider;
    this.xyamlModelFactoryProvider = xyamlModelFactoryProvider;
    this.projectTypesFactoryProvider = projectTypesFactoryProvider;
    this.projectTypesProducerProvider = projectTypesProducerProvider;
    this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
    this.predefinedProjectProvider = predefinedProjectProvider;
    this.stdTypesProvider = stdTypesProvider;
    this.literalBinderProvider = literalBinderProvider;
    this.moduleInfoProducerProvider = moduleInfoProducerProvider;
    this.appInfoProvider = appInfoProvider;
    this.projectValidatorsProvider = projectValidatorsProvider;
    this.predefinedTypesProvider = predefinedTypesProvider;
  }

  @Override
  public ProjectFromYamlReader get() {
    // Each provider's get runs once per call, left to right in argument order. If any of them
    // throws, no reader is built.
    return newInstance(projectElementFromYamlReaderProvider.get(), projectElementsPartialDescriptorsProcessorProvider.get(), xyamlModelFactoryProvider.get(), projectTypesFactoryProvider.get(), projectTypesProducerProvider.get(), predefinedSubsystemsProvider.get(), predefinedProjectProvider.get(), stdTypesProvider.get(), literalBinderProvider.get(), moduleInfoProducerProvider.get(), appInfoProvider.get(), projectValidatorsProvider.get(), predefinedTypesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same thirteen providers in the
   * same order.
   */
  public static ProjectFromYamlReader_Factory create(
      Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider,
      Provider<ProjectElementsPartialDescriptorsProcessor> projectElementsPartialDescriptorsProcessorProvider,
      Provider<XYamlModelFactory> xyamlModelFactoryProvider,
      Provider<IProjectTypeFactory> projectTypesFactoryProvider,
      Provider<ITypeGenInfoProducer> projectTypesProducerProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<IPredefinedProjectProvider> predefinedProjectProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<IBslLiteralBinderProvider> literalBinderProvider,
      Provider<ModuleInfoProducer> moduleInfoProducerProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<Set<IProjectValidator>> projectValidatorsProvider,
      Provider<PredefinedProjectTypeProvider> predefinedTypesProvider) {
    return new ProjectFromYamlReader_Factory(projectElementFromYamlReaderProvider, projectElementsPartialDescriptorsProcessorProvider, xyamlModelFactoryProvider, projectTypesFactoryProvider, projectTypesProducerProvider, predefinedSubsystemsProvider, predefinedProjectProvider, stdTypesProvider, literalBinderProvider, moduleInfoProducerProvider, appInfoProvider, projectValidatorsProvider, predefinedTypesProvider);
  }

  /**
   * The argument order here must stay in step with the parameters of ProjectFromYamlReader's
   * constructor. Both get and direct callers reach the reader only through this method.
   */
  public static ProjectFromYamlReader newInstance(
      ProjectElementFromYamlReader projectElementFromYamlReader,
      ProjectElementsPartialDescriptorsProcessor projectElementsPartialDescriptorsProcessor,
      XYamlModelFactory xyamlModelFactory, IProjectTypeFactory projectTypesFactory,
      ITypeGenInfoProducer projectTypesProducer,
      IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
      IPredefinedProjectProvider predefinedProjectProvider, IStdTypesProvider stdTypesProvider,
      IBslLiteralBinderProvider literalBinderProvider, ModuleInfoProducer moduleInfoProducer,
      ApplicationInfo appInfo, Set<IProjectValidator> projectValidators,
      PredefinedProjectTypeProvider predefinedTypesProvider) {
    return new ProjectFromYamlReader(projectElementFromYamlReader, projectElementsPartialDescriptorsProcessor, xyamlModelFactory, projectTypesFactory, projectTypesProducer, predefinedSubsystemsProvider, predefinedProjectProvider, stdTypesProvider, literalBinderProvider, moduleInfoProducer, appInfo, projectValidators, predefinedTypesProvider);
  }
}
