/*
 * Creates AppengineMigrationService for Dagger from sixteen dependencies, each held as a Provider.
 * get resolves every provider at once, in constructor order, and passes the values to newInstance,
 * which calls the constructor. create and newInstance are static, so a component can build the
 * factory, or the service itself, without this class's get path. Nothing is cached here: each get
 * asks every provider again and returns a new service.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMigrationDumpHandler;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.MappingGenerator;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaMappingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration.ConfigurationMigrationModelCollector;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataExporter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * ApplicationScope is only recorded here. This factory makes a new AppengineMigrationService on
 * every get, so a single shared instance per application has to come from the component that wraps
 * it.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppengineMigrationService_Factory implements Factory<AppengineMigrationService> {
  // Source of the IG5DataLayer, the first constructor argument; like every field here, it is read
  // only inside get.
  private final Provider<IG5DataLayer> dataLayerProvider;

  // Yields the application-scoped holder of the database connection info and the useNumberDbTypeId
  // flag, defined in DatalayerInternalDependenciesProvider.
  private final Provider<DatalayerInternalDependenciesProvider> dependenciesProvider;

  // The same repository type feeds DatalayerInternalDependenciesProvider, which reads
  // useNumberDbTypeId from it. The service and that holder can therefore draw on one source of
  // application settings.
  private final Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider;

  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<SchemaMappingResolver> schemaMappingResolverProvider;

  private final Provider<ConfigurationMigrationModelCollector> modelCollectorProvider;

  private final Provider<IMappingMetadataServices> mappingMetadataServicesProvider;

  private final Provider<MappingGenerator> mappingGeneratorProvider;

  // Supplies a whole Set of control result processors in a single get. An empty set is passed on
  // as it is, since this class does not check its size.
  private final Provider<Set<IControlResultProcessor>> controlResultProcessorsProvider;

  private final Provider<ITypeResolver> typeResolverProvider;

  private final Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  private final Provider<IValueFactory> valueFactoryProvider;

  private final Provider<IRtMetadataExporter> metadataExporterProvider;

  // Provides the G5ApplicationId, which is handed to the service unchanged.
  private final Provider<G5ApplicationId> applicationIdProvider;

  // The last of the sixteen providers, and the last one queried in get.
  private final Provider<IMigrationDumpHandler> migrationDumpHandlerProvider;

  // Stores the sixteen providers without calling any of them, so building the factory never
  // triggers creation of the data layer or the other services.
  public AppengineMigrationService_Factory(Provider<IG5DataLayer> dataLayerProvider,
      Provider<DatalayerInternalDependenciesProvider> dependenciesProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<SchemaMappingResolver> schemaMappingResolverProvider,
      Provider<ConfigurationMigrationModelCollector> modelCollectorProvider,
      Provider<IMappingMetadataServices> mappingMetadataServicesProvider,
      Provider<MappingGenerator> mappingGeneratorProvider,
      Provider<Set<IControlResultProcessor>> controlResultProcessorsProvider,
      Provider<ITypeResolver> typeResolverProvider,
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IRtMetadataExporter> metadataExporterProvider,
      Provider<G5ApplicationId> applicationIdProvider,
      Provider<IMigrationDumpHandler> migrationDumpHandlerProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.applicationInfoRepositoryProvider = applicationInfoRepositoryProvider;
    this.metadataResolverProvider = metadataResolverProvider;
    this.schemaMappingResolverProvider = schemaMappingResolverProvider;
    this.modelCollectorProvider = modelCollectorProvider;
    this.mappingMetadataServicesProvider = mappingMetadataServicesProvider;
    this.mappingGeneratorProvider = mappingGeneratorProvider;
    this.controlResultProcessorsProvider = controlResultProcessorsProvider;
    this.typeResolverProvider = typeResolverProvider;
    this.blueprintProviderFactoryProvider = blueprintProviderFactoryProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
    this.valueFactoryProvider = valueFactoryProvider;
    this.metadataExporterProvider = metadataExporterProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.migrationDumpHandlerProvider = migrationDumpHandlerProvider;
  }

  @Override
  public AppengineMigrationService get() {
    // All sixteen get calls run before the constructor, left to right: dataLayerProvider is asked
    // first and migrationDumpHandlerProvider last. An exception from any of them stops
    // construction, so no partly built service exists. Unlike AnsLazyDependencies_Factory, nothing
    // here is wrapped in Lazy, so every dependency is created as soon as the service is requested.
    return newInstance(dataLayerProvider.get(), dependenciesProvider.get(), applicationInfoRepositoryProvider.get(), metadataResolverProvider.get(), schemaMappingResolverProvider.get(), modelCollectorProvider.get(), mappingMetadataServicesProvider.get(), mappingGeneratorProvider.get(), controlResultProcessorsProvider.get(), typeResolverProvider.get(), blueprintProviderFactoryProvider.get(), descendantTypeResolverProvider.get(), valueFactoryProvider.get(), metadataExporterProvider.get(), applicationIdProvider.get(), migrationDumpHandlerProvider.get());
  }

  // Same as calling the constructor; it lets a component obtain the factory without using new.
  public static AppengineMigrationService_Factory create(Provider<IG5DataLayer> dataLayerProvider,
      Provider<DatalayerInternalDependenciesProvider> dependenciesProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<SchemaMappingResolver> schemaMappingResolverProvider,
      Provider<ConfigurationMigrationModelCollector> modelCollectorProvider,
      Provider<IMappingMetadataServices> mappingMetadataServicesProvider,
      Provider<MappingGenerator> mappingGeneratorProvider,
      Provider<Set<IControlResultProcessor>> controlResultProcessorsProvider,
      Provider<ITypeResolver> typeResolverProvider,
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IRtMetadataExporter> metadataExporterProvider,
      Provider<G5ApplicationId> applicationIdProvider,
      Provider<IMigrationDumpHandler> migrationDumpHandlerProvider) {
    return new AppengineMigrationService_Factory(dataLayerProvider, dependenciesProvider, applicationInfoRepositoryProvider, metadataResolverProvider, schemaMappingResolverProvider, modelCollectorProvider, mappingMetadataServicesProvider, mappingGeneratorProvider, controlResultProcessorsProvider, typeResolverProvider, blueprintProviderFactoryProvider, descendantTypeResolverProvider, valueFactoryProvider, metadataExporterProvider, applicationIdProvider, migrationDumpHandlerProvider);
  }

  // Builds the service from values that are already resolved and skips the providers entirely, so
  // a caller using this path decides for itself when each dependency is created.
  public static AppengineMigrationService newInstance(IG5DataLayer dataLayer,
      DatalayerInternalDependenciesProvider dependenciesProvider,
      IApplicationInfoRepository applicationInfoRepository, IRtMetadataResolver metadataResolver,
      SchemaMappingResolver schemaMappingResolver,
      ConfigurationMigrationModelCollector modelCollector,
      IMappingMetadataServices mappingMetadataServices, MappingGenerator mappingGenerator,
      Set<IControlResultProcessor> controlResultProcessors, ITypeResolver typeResolver,
      RuntimeBlueprintProviderFactory blueprintProviderFactory,
      IDescendantTypeResolver descendantTypeResolver, IValueFactory valueFactory,
      IRtMetadataExporter metadataExporter, G5ApplicationId applicationId,
      IMigrationDumpHandler migrationDumpHandler) {
    // Arguments go to the constructor in the exact order received, and this method checks none of
    // them for null.
    return new AppengineMigrationService(dataLayer, dependenciesProvider, applicationInfoRepository, metadataResolver, schemaMappingResolver, modelCollector, mappingMetadataServices, mappingGenerator, controlResultProcessors, typeResolver, blueprintProviderFactory, descendantTypeResolver, valueFactory, metadataExporter, applicationId, migrationDumpHandler);
  }
}
