package com._1c.g5.application.idesupport.impl;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.commonmodule.common.internal.CommonModuleTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.enumeration.common.internal.EnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UiComponentTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UserUiComponentComponentsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.ApplicationProjectTypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.EntityContractObjectTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.LocalizedStringsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.ServiceContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.ValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.internal.GlobalClientEventTypeModelFactory;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleInfoProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleService;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the dependency graph for one process: a ProcessComponentImpl with bindings shared by the
 * whole process, and ApplicationContainerImpl instances that each hold bindings scoped to one
 * application.
 */
@DaggerGenerated
final class DaggerProcessComponent {

	/**
	 * Per-application container. Bindings held in its own fields live and are cached as long as
	 * this container. Getters that read processComponentImpl fields hand out objects shared with
	 * every other container built on the same ProcessComponentImpl.
	 */
	private static final class ApplicationContainerImpl implements ApplicationContainer {
		private final ProcessComponentImpl processComponentImpl;

		/**
		 * Passed to every SwitchingProvider so that a lookup which needs another binding of this
		 * container resolves it here and not in a sibling container.
		 */
		private final ApplicationContainerImpl applicationContainerImpl = this;

		private Provider<IDERtMetadataResolver> ideRtMetadataResolverProvider;

		private Provider<ITypesStorage> typesStorageProvider;

		private Provider<IDEMdCache> mdCacheProvider;

		private Provider<IRtMetadataResolver> rtMetadataResolverProvider;

		private Provider<IDEMetadataWriter> ideMetadataWriterProvider;

		private Provider<IRtMetadataWriter> rtMetadataWriterProvider;

		private Provider<IDEProjectApplier> iDEProjectApplierProvider;

		private Provider<IMdCachesManager> cachesManagerProvider;

		private Provider<IMdCacheResolver> mdCacheProvider2;

		private Provider<NamespaceRegistryResolver> namespaceRegistryResolverProvider;

		private Provider<BslModuleInfoResolver> bslModuleInfoResolverProvider;

		private Provider<IBslModuleInfoResolver> bslModuleInfoProvider;

		private Provider<ValueModelFactory> valueModelFactoryProvider;

		private Provider<ModuleService> moduleServiceProvider;

		private Provider<IModuleService> moduleServiceProvider2;

		private Provider<ModuleInfoProvider> moduleInfoProvider;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider;

		private Provider<Set<IFacetModelFactoryPart<?, ?>>> factoriesProvider;

		private Provider<RestrictDefaultValueFacetModelFactory> restrictDefaultValueFacetModelFactoryProvider;

		private Provider<IFacetModelFactoryPart<?, ?>> restrictDefaultValueFacetModelFactoryProvider2;

		private Provider<RestrictValueFacetModelFactory> restrictValueFacetModelFactoryProvider;

		private Provider<IFacetModelFactoryPart<?, ?>> restrictValueFacetModelFactoryProvider2;

		private Provider<FacetsModelFactory> facetsModelFactoryProvider;

		private Provider<IFacetsModelFactory> facetsModelFactoryProvider2;

		private Provider<StructuralTypeModelService> structuralTypeModelServiceProvider;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider2;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider3;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider4;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider5;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider6;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider7;

		private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider8;

		private Provider<ServiceContractTypeModelFactoryPart> serviceContractTypeModelFactoryPartProvider;

		private Provider<TypeContractTypeModelFactoryPart> typeContractTypeModelFactoryPartProvider;

		private Provider<EntityContractObjectTypeModelFactoryPart> entityContractObjectTypeModelFactoryPartProvider;

		private Provider<LocalizedStringsTypeModelFactoryPart> localizedStringsTypeModelFactoryPartProvider;

		private Provider<StructuralTypeModelFactoryPart> structuralTypeModelFactoryPartProvider;

		private Provider<ApplicationProjectTypeModelFactory> applicationProjectTypeModelFactoryProvider;

		private Provider<ITypeModelFactoryPart> ApplicationProjectTypeModelFactoryPartProvider;

		private Provider<UiComponentTypeModelFactoryPart> uiComponentTypeModelFactoryPartProvider;

		private Provider<ITypeModelFactoryPart> uiComponentModelFactoryPartProvider;

		private Provider<UserUiComponentComponentsTypeModelFactoryPart> userUiComponentComponentsTypeModelFactoryPartProvider;

		private Provider<ITypeModelFactoryPart> userUiComponentComponentsModelFactoryPartProvider;

		private Provider<CommandInterfaceTypeModelFactoryPart> commandInterfaceTypeModelFactoryPartProvider;

		private Provider<ITypeModelFactoryPart> commandInterfaceFactoryPartProvider;

		private Provider<GlobalClientEventTypeModelFactory> globalClientEventTypeModelFactoryProvider;

		private Provider<CommonModuleTypeModelFactoryPart> commonModuleTypeModelFactoryPartProvider;

		private Provider<ITypeModelFactoryPart> commonModuleModelTypeFactoryPartProvider;

		private Provider<EnumTypeModelFactoryPart> enumTypeModelFactoryPartProvider;

		private Provider<ITypeModelFactoryPart> CatalogItemReferenceModelTypeFactoryPartProvider;

		private Provider<ReportTypeModelFactoryPart> reportTypeModelFactoryPartProvider;

		private Provider<TypeModelFactory> typeModelFactoryProvider;

		/**
		 * Only wires providers; no get() is called here, so no binding is built yet. Every field
		 * must be assigned before the first getter runs, because a SwitchingProvider may read any
		 * of these fields when it builds its object. The raw (Provider) casts widen a
		 * concrete-type provider to its interface type, which is why the warning is suppressed.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final ApplicationServices applicationServicesParam) {
			this.ideRtMetadataResolverProvider = new DelegateFactory<IDERtMetadataResolver>();
			// DoubleCheck makes the provider lazy and memoizing. The first get() builds the
			// object, holding a lock so concurrent callers cannot build two. Later calls return
			// that same instance.
			this.typesStorageProvider = DoubleCheck.provider(new SwitchingProvider<ITypesStorage>(processComponentImpl, applicationContainerImpl, 3));
			this.mdCacheProvider = DoubleCheck.provider(new SwitchingProvider<IDEMdCache>(processComponentImpl, applicationContainerImpl, 4));
			DelegateFactory.setDelegate(ideRtMetadataResolverProvider, DoubleCheck.provider(new SwitchingProvider<IDERtMetadataResolver>(processComponentImpl, applicationContainerImpl, 2)));
			// The integer passed to each SwitchingProvider only selects which binding it builds.
			// Each value must stay unique within this container; reusing one would make two fields
			// build the same binding.
			this.rtMetadataResolverProvider = DoubleCheck.provider(new SwitchingProvider<IRtMetadataResolver>(processComponentImpl, applicationContainerImpl, 1));
			this.ideMetadataWriterProvider = DoubleCheck.provider(new SwitchingProvider<IDEMetadataWriter>(processComponentImpl, applicationContainerImpl, 6));
			this.rtMetadataWriterProvider = DoubleCheck.provider(new SwitchingProvider<IRtMetadataWriter>(processComponentImpl, applicationContainerImpl, 5));
			this.iDEProjectApplierProvider = DoubleCheck.provider(new SwitchingProvider<IDEProjectApplier>(processComponentImpl, applicationContainerImpl, 0));
			this.cachesManagerProvider = DoubleCheck.provider(new SwitchingProvider<IMdCachesManager>(processComponentImpl, applicationContainerImpl, 7));
			this.mdCacheProvider2 = DoubleCheck.provider(new SwitchingProvider<IMdCacheResolver>(processComponentImpl, applicationContainerImpl, 10));
			this.namespaceRegistryResolverProvider = DoubleCheck.provider(new SwitchingProvider<NamespaceRegistryResolver>(processComponentImpl, applicationContainerImpl, 9));
			// Left unwrapped on purpose. Callers that need a single instance go through
			// bslModuleInfoProvider. A get() on this bare field skips that wrapper's cache.
			this.bslModuleInfoResolverProvider = new SwitchingProvider<BslModuleInfoResolver>(processComponentImpl, applicationContainerImpl, 15);
			this.bslModuleInfoProvider = DoubleCheck.provider((Provider) bslModuleInfoResolverProvider);
			this.valueModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ValueModelFactory>(processComponentImpl, applicationContainerImpl, 16));
			this.moduleServiceProvider = new SwitchingProvider<ModuleService>(processComponentImpl, applicationContainerImpl, 14);
			this.moduleServiceProvider2 = DoubleCheck.provider((Provider) moduleServiceProvider);
			this.moduleInfoProvider = DoubleCheck.provider(new SwitchingProvider<ModuleInfoProvider>(processComponentImpl, applicationContainerImpl, 13));
			this.typeFactoryPartsProvider = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 12));
			// Facet parts set, cached once per container.
			this.factoriesProvider = DoubleCheck.provider(new SwitchingProvider<Set<IFacetModelFactoryPart<?, ?>>>(processComponentImpl, applicationContainerImpl, 20));
			this.restrictDefaultValueFacetModelFactoryProvider = new SwitchingProvider<RestrictDefaultValueFacetModelFactory>(processComponentImpl, applicationContainerImpl, 21);
			this.restrictDefaultValueFacetModelFactoryProvider2 = DoubleCheck.provider((Provider) restrictDefaultValueFacetModelFactoryProvider);
			this.restrictValueFacetModelFactoryProvider = new SwitchingProvider<RestrictValueFacetModelFactory>(processComponentImpl, applicationContainerImpl, 22);
			this.restrictValueFacetModelFactoryProvider2 = DoubleCheck.provider((Provider) restrictValueFacetModelFactoryProvider);
			this.facetsModelFactoryProvider = new SwitchingProvider<FacetsModelFactory>(processComponentImpl, applicationContainerImpl, 19);
			this.facetsModelFactoryProvider2 = DoubleCheck.provider((Provider) facetsModelFactoryProvider);
			this.structuralTypeModelServiceProvider = DoubleCheck.provider(new SwitchingProvider<StructuralTypeModelService>(processComponentImpl, applicationContainerImpl, 18));
			this.typeFactoryPartsProvider2 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 17));
			this.typeFactoryPartsProvider3 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 23));
			this.typeFactoryPartsProvider4 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 24));
			this.typeFactoryPartsProvider5 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 25));
			this.typeFactoryPartsProvider6 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 26));
			this.typeFactoryPartsProvider7 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 27));
			this.typeFactoryPartsProvider8 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 28));
			this.serviceContractTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<ServiceContractTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 29));
			this.typeContractTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<TypeContractTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 30));
			this.entityContractObjectTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<EntityContractObjectTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 31));
			this.localizedStringsTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<LocalizedStringsTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 32));
			this.structuralTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<StructuralTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 33));
			this.applicationProjectTypeModelFactoryProvider = new SwitchingProvider<ApplicationProjectTypeModelFactory>(processComponentImpl, applicationContainerImpl, 34);
			this.ApplicationProjectTypeModelFactoryPartProvider = DoubleCheck.provider((Provider) applicationProjectTypeModelFactoryProvider);
			this.uiComponentTypeModelFactoryPartProvider = new SwitchingProvider<UiComponentTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 35);
			this.uiComponentModelFactoryPartProvider = DoubleCheck.provider((Provider) uiComponentTypeModelFactoryPartProvider);
			this.userUiComponentComponentsTypeModelFactoryPartProvider = new SwitchingProvider<UserUiComponentComponentsTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 36);
			this.userUiComponentComponentsModelFactoryPartProvider = DoubleCheck.provider((Provider) userUiComponentComponentsTypeModelFactoryPartProvider);
			this.commandInterfaceTypeModelFactoryPartProvider = new SwitchingProvider<CommandInterfaceTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 37);
			this.commandInterfaceFactoryPartProvider = DoubleCheck.provider((Provider) commandInterfaceTypeModelFactoryPartProvider);
			this.globalClientEventTypeModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GlobalClientEventTypeModelFactory>(processComponentImpl, applicationContainerImpl, 38));
			this.commonModuleTypeModelFactoryPartProvider = new SwitchingProvider<CommonModuleTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 39);
			this.commonModuleModelTypeFactoryPartProvider = DoubleCheck.provider((Provider) commonModuleTypeModelFactoryPartProvider);
			this.enumTypeModelFactoryPartProvider = new SwitchingProvider<EnumTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 40);
			this.CatalogItemReferenceModelTypeFactoryPartProvider = DoubleCheck.provider((Provider) enumTypeModelFactoryPartProvider);
			this.reportTypeModelFactoryPartProvider = new SwitchingProvider<ReportTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 41);
			this.reportTypeModelFactoryPartProvider2 = DoubleCheck.provider((Provider) reportTypeModelFactoryPartProvider);
			this.reportParameterEnumTypeModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 42);
			this.reportParameterEnumTypeModelFactoryPartProvider2 = DoubleCheck.provider((Provider) reportParameterEnumTypeModelFactoryPartProvider);
			this.virtualTableTypeModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 43);
			this.reportTypeModelFactoryPartProvider3 = DoubleCheck.provider((Provider) virtualTableTypeModelFactoryPartProvider);
			this.userSelfRegistrationParameterTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 44));
			// TypeModelFactory is cached once per container. The type and facet part providers
			// above are assigned before it, so its lazy construction can read all of them.
			this.typeModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TypeModelFactory>(processComponentImpl, applicationContainerImpl, 11));
			this.projectTypesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 8));
			this.localizedStringValueRtProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 45));
			this.iDEClientServerSerializationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IDEClientServerSerializationService>(processComponentImpl, applicationContainerImpl, 46));
			this.entityRefDescendantsResolverProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 48);
			this.entityKeyAndRefResolverProvider = DoubleCheck.provider((Provider) entityRefDescendantsResolverProvider);
			this.recordKeyReferenceDescendantsResolverProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 49);
			this.recordKeyReferenceDecResolverProvider = DoubleCheck.provider((Provider) recordKeyReferenceDescendantsResolverProvider);
			this.contractDescendantTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 50));
			this.compoundDescendantTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 47));
		}

		@Override
		public IDEProjectApplier getProjectApplier() {
			// Returns the same IDEProjectApplier on every call for the life of this container.
			return iDEProjectApplierProvider.get();
		}

		@Override
		public IMdCachesManager cachesManager() {
			// Returns this container's single IMdCachesManager.
			return cachesManagerProvider.get();
		}

		@Override
		public IDEMdCache mdCache() {
			// This instance is cached independently of mdCacheProvider2. The shown code does not
			// tie the two providers to one object.
			return mdCacheProvider.get();
		}

		@Override
		public IProjectTypesService projectTypesService() {
			// Cached once per container; built lazily on the first call.
			return projectTypesServiceProvider.get();
		}

		@Override
		public ILocalizedStringValueResolver localizedStringValueResolver() {
			return localizedStringValueResolver2();
		}

		@Override
		public IDEClientServerSerializationService ideClientServerSerializationService() {
			// Cached once per container; built lazily on the first call.
			return iDEClientServerSerializationServiceProvider.get();
		}

		@Override
		public IAnsEntityConverterService ansEntityConverterService() {
			// Comes from the process-level component, so every container sees the same converter
			// service as far as that provider caches.
			return processComponentImpl.getReportConverterServiceProvider.get();
		}

		@Override
		public IBslCtEnvironmentResolver environmentResolver() {
			// Process-level binding, shared across containers.
			return processComponentImpl.bslCtEnvironmentResolverProvider.get();
		}

		@Override
		public IBslCtGlobalContextResolver globalContextResolver() {
			// Process-level binding, shared across containers.
			return processComponentImpl.bslCtGlobalContextResolverProvider.get();
		}

		@Override
		public IRtMetadataResolver metadataResolver() {
			return rtMetadataResolverProvider.get();
		}

		@Override
		public ITypeResolver typeResolver() {
			return typeResolver2();
		}

		@Override
		public ITypeHandlersProvider typeHandlersProvider() {
			// Process-level binding, shared across containers.
			return processComponentImpl.typeHandlersProvider2.get();
		}

		@Override
		public INamespaceRegistryResolver nsRegistryResolver() {
			// Cached once per container.
			return namespaceRegistryResolverProvider.get();
		}

		@Override
		public IStructureLayoutResolver structureLayoutResolver() {
			return structureLayoutResolver2();
		}

		@Override
		public BslLiteralBinderProvider literalBinderProvider() {
			// Process-level binding, shared across containers.
			return processComponentImpl.bslLiteralBinderProvider.get();
		}

		@Override
		public BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider() {
			// Process-level binding, shared across containers.
			return processComponentImpl.builtinTypesBlueprintProvider.get();
		}

		@Override
		public IProjectReader projectReader() {
			// The IProjectReader handed out here is the process-level YAML project reader.
			return processComponentImpl.projectFromYamlReaderProvider.get();
		}

		@Override
		public IRtMetadataGenerator metadataGenerator() {
			// Process-level binding, shared across containers.
			return processComponentImpl.rtMetadataGeneratorProvider.get();
		}

		@Override
		public IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider(
				) {
			// Process-level binding, shared across containers.
			return processComponentImpl.additionalStructuralValueFactoryProvider.get();
		}
	}
}
