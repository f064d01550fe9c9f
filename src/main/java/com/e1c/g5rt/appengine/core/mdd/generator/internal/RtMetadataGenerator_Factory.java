/*
 * Implements Dagger's Factory for RtMetadataGenerator, holding one javax.inject Provider for each
 * of the generator's fifteen constructor dependencies. get resolves eleven of them at once. It
 * wraps the other four in DoubleCheck.lazy, so they are obtained only when the generator first
 * asks for them: the RtMetadataProducerProvider, the ProjectModelExtensionConverter, the
 * BuiltinTypesBlueprintProvider and the IStructuralValueFactoryProvider. create only stores
 * providers. newInstance is the single place that calls the generator's constructor, and get goes
 * through it like any outside caller.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.types.IG5Type;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtMetadataGenerator_Factory implements Factory<RtMetadataGenerator> {
  // Supplies the whole set of system metadata producers as one injected Set, resolved in every
  // get.
  private final Provider<Set<ISystemRtMetadataProducer>> systemRtMetadataProducersProvider;

  // Never called directly by get; it is wrapped in a Lazy, so the producer provider is resolved
  // only on the generator's first use of it.
  private final Provider<RtMetadataProducerProvider> metadataProducerProvider;

  // Also wrapped in a Lazy by get, deferring creation of the converter until it is first needed.
  private final Provider<ProjectModelExtensionConverter> extensionModelConverterProvider;

  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<IStorableTypesProvider> storableTypesProvider;

  private final Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider;

  // Its value reaches newInstance as a plain Object and is cast back there.
  private final Provider<RtMetadataGeneratorForPredefinedElements> generatorForPredefinedElementsProvider;

  private final Provider<ModuleInfoProducer> moduleInfoProducerProvider;

  private final Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider;

  private final Provider<IProjectReader> projectReaderProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  // One of the four providers get wraps with DoubleCheck.lazy instead of calling.
  private final Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider;

  // Wrapped the same way as the blueprint provider above, so the structural value factory provider
  // is obtained at most once per generator.
  private final Provider<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider;

  private final Provider<RtMetadataGeneratorForValueObjects> metadataGeneratorForValueObjectsProvider;

  private final Provider<ValueFacetsProduceTimeValidator> facetsValidatorProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public RtMetadataGenerator_Factory(
      Provider<Set<ISystemRtMetadataProducer>> systemRtMetadataProducersProvider,
      Provider<RtMetadataProducerProvider> metadataProducerProvider,
      Provider<ProjectModelExtensionConverter> extensionModelConverterProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<IStorableTypesProvider> storableTypesProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<RtMetadataGeneratorForPredefinedElements> generatorForPredefinedElementsProvider,
      Provider<ModuleInfoProducer> moduleInfoProducerProvider,
      Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider,
      Provider<IProjectReader> projectReaderProvider, Provider<ApplicationInfo> appInfoProvider,
      Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> metadataGeneratorForValueObjectsProvider,
      Provider<ValueFacetsProduceTimeValidator> facetsValidatorProvider) {
    this.systemRtMetadataProducersProvider = systemRtMetadataProducersProvider;
    this.metadataProducerProvider = metadataProducerProvider;
    this.extensionModelConverterProvider = extensionModelConverterProvider;
    this.stdTypesProvider = stdTypesProvider;
    this.storableTypesProvider = storableTypesProvider;
    this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
    this.generatorForPredefinedElementsProvider = generatorForPredefinedElementsProvider;
    this.moduleInfoProducerProvider = moduleInfoProducerProvider;
    this.projectElementFromYamlReaderProvider = projectElementFromYamlReaderProvider;
    this.projectReaderProvider = projectReaderProvider;
    this.appInfoProvider = appInfoProvider;
    this.builtinTypesBlueprintProvider = builtinTypesBlueprintProvider;
    this.structuralValueFactoryProvider = structuralValueFactoryProvider;
    this.metadataGeneratorForValueObjectsProvider = metadataGeneratorForValueObjectsProvider;
    this.facetsValidatorProvider = facetsValidatorProvider;
  }

  @Override
  public RtMetadataGenerator get() {
    // Each call makes a new generator. Providers called directly here are resolved on every get,
    // while DoubleCheck.lazy hands the generator a Lazy that calls its provider at most once, on
    // the first get of that Lazy, and caches the value; the arguments must stay in the order
    // newInstance declares them.
    return newInstance(systemRtMetadataProducersProvider.get(), DoubleCheck.lazy(metadataProducerProvider), DoubleCheck.lazy(extensionModelConverterProvider), stdTypesProvider.get(), storableTypesProvider.get(), predefinedSubsystemsProvider.get(), generatorForPredefinedElementsProvider.get(), moduleInfoProducerProvider.get(), projectElementFromYamlReaderProvider.get(), projectReaderProvider.get(), appInfoProvider.get(), DoubleCheck.lazy(builtinTypesBlueprintProvider), DoubleCheck.lazy(structuralValueFactoryProvider), metadataGeneratorForValueObjectsProvider.get(), facetsValidatorProvider.get());
  }

  // Static counterpart of the constructor, letting a component build the factory from its
  // providers without resolving any of them.
  public static RtMetadataGenerator_Factory create(
      Provider<Set<ISystemRtMetadataProducer>> systemRtMetadataProducersProvider,
      Provider<RtMetadataProducerProvider> metadataProducerProvider,
      Provider<ProjectModelExtensionConverter> extensionModelConverterProvider,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<IStorableTypesProvider> storableTypesProvider,
      Provider<IPredefinedSubsystemsProvider> predefinedSubsystemsProvider,
      Provider<RtMetadataGeneratorForPredefinedElements> generatorForPredefinedElementsProvider,
      Provider<ModuleInfoProducer> moduleInfoProducerProvider,
      Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider,
      Provider<IProjectReader> projectReaderProvider, Provider<ApplicationInfo> appInfoProvider,
      Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider,
      Provider<RtMetadataGeneratorForValueObjects> metadataGeneratorForValueObjectsProvider,
      Provider<ValueFacetsProduceTimeValidator> facetsValidatorProvider) {
    return new RtMetadataGenerator_Factory(systemRtMetadataProducersProvider, metadataProducerProvider, extensionModelConverterProvider, stdTypesProvider, storableTypesProvider, predefinedSubsystemsProvider, generatorForPredefinedElementsProvider, moduleInfoProducerProvider, projectElementFromYamlReaderProvider, projectReaderProvider, appInfoProvider, builtinTypesBlueprintProvider, structuralValueFactoryProvider, metadataGeneratorForValueObjectsProvider, facetsValidatorProvider);
  }

  // Constructs the generator from already resolved values; four of them arrive as Lazy, so a
  // caller passing its own values can also defer those.
  public static RtMetadataGenerator newInstance(
      Set<ISystemRtMetadataProducer> systemRtMetadataProducers,
      Lazy<RtMetadataProducerProvider> metadataProducerProvider,
      Lazy<ProjectModelExtensionConverter> extensionModelConverter,
      IStdTypesProvider stdTypesProvider, IStorableTypesProvider storableTypesProvider,
      IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
      Object generatorForPredefinedElements,
      ModuleInfoProducer moduleInfoProducer,
      ProjectElementFromYamlReader projectElementFromYamlReader, IProjectReader projectReader,
      ApplicationInfo appInfo, Lazy<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
      Lazy<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider,
      RtMetadataGeneratorForValueObjects metadataGeneratorForValueObjects,
      ValueFacetsProduceTimeValidator facetsValidator) {
    // generatorForPredefinedElements is declared as Object and cast here, so any argument that is
    // not a RtMetadataGeneratorForPredefinedElements fails with ClassCastException, while null
    // passes the cast unchanged.
    return new RtMetadataGenerator(systemRtMetadataProducers, metadataProducerProvider, extensionModelConverter, stdTypesProvider, storableTypesProvider, predefinedSubsystemsProvider, (RtMetadataGeneratorForPredefinedElements) generatorForPredefinedElements, moduleInfoProducer, projectElementFromYamlReader, projectReader, appInfo, builtinTypesBlueprintProvider, structuralValueFactoryProvider, metadataGeneratorForValueObjects, facetsValidator);
  }
}
