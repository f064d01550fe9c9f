package com._1c.g5.application.idesupport.impl;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService;
import com.e1c.g5rt.appengine.commonmodule.common.internal.CommonModuleTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ApplicationDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefDescendantsResolver;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceDescendantsResolver;
import com.e1c.g5rt.appengine.core.enumeration.common.internal.EnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr.ProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.struct.StructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.struct.StructureLayoutResolver_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems.SubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.ProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.TypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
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
import com.e1c.g5rt.appengine.reporting.common.internal.ReportParameterEnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypeModelFactoryPart;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.UserSelfRegistrationParameterTypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.internal.GlobalClientEventTypeModelFactory;
import com.e1c.g5rt.appengine.ui.misc.common.internal.ProjectTypesService;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleInfoProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleService;
import com.e1c.g5rt.appengine.virtualtable.common.internal.VirtualTableTypeModelFactoryPart;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger component that wires the IDE process services. The container classes inside it are
 * reached only through ApplicationContainer.
 */
@DaggerGenerated
final class DaggerProcessComponent {
    /**
     * Joins per-application providers with those of the enclosing process component. Every
     * container built from the same processComponentImpl reads the same process-level providers.
     * Every provider held in the fields below is separate for each container.
     */
    private static final class ApplicationContainerImpl implements ApplicationContainer {
        private final ApplicationContainerImpl applicationContainerImpl = this;

        private final ProcessComponentImpl processComponentImpl;

        /**
         * Provider fields that are not final start as null. The helper methods below call get() on
         * them, so no helper may run before these fields have been assigned.
         */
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

        private Provider<ITypeModelFactoryPart> reportTypeModelFactoryPartProvider2;

        private Provider<ReportParameterEnumTypeModelFactoryPart> reportParameterEnumTypeModelFactoryPartProvider;

        private Provider<ITypeModelFactoryPart> reportParameterEnumTypeModelFactoryPartProvider2;

        private Provider<VirtualTableTypeModelFactoryPart> virtualTableTypeModelFactoryPartProvider;

        private Provider<ITypeModelFactoryPart> reportTypeModelFactoryPartProvider3;

        private Provider<UserSelfRegistrationParameterTypeModelFactoryPart> userSelfRegistrationParameterTypeModelFactoryPartProvider;

        private Provider<TypeModelFactory> typeModelFactoryProvider;

        private Provider<ProjectTypesService> projectTypesServiceProvider;

        private Provider<LocalizedStringValueRtProvider> localizedStringValueRtProvider;

        private Provider<IDEClientServerSerializationService> iDEClientServerSerializationServiceProvider;

        private Provider<EntityRefDescendantsResolver> entityRefDescendantsResolverProvider;

        private Provider<IDescendantTypeResolverPart> entityKeyAndRefResolverProvider;

        private Provider<RecordKeyReferenceDescendantsResolver> recordKeyReferenceDescendantsResolverProvider;

        private Provider<IDescendantTypeResolverPart> recordKeyReferenceDecResolverProvider;

        private Provider<ContractDescendantTypeResolver> contractDescendantTypeResolverProvider;

        private Provider<IDescendantTypeResolver> compoundDescendantTypeResolverProvider;

        private final ApplicationServices applicationServices;

        private final ApplicationDataLayerCommonServices applicationDataLayerCommonServices;

        /**
         * The two final fields are assigned before initialize runs. Anything built during
         * initialize can therefore read applicationServices and applicationDataLayerCommonServices
         * without seeing null.
         */
        private ApplicationContainerImpl(ProcessComponentImpl processComponentImpl, ApplicationServices applicationServicesParam) {
            this.processComponentImpl = processComponentImpl;
            this.applicationServices = applicationServicesParam;
            // Each container creates its own ApplicationDataLayerCommonServices. Two containers
            // never share this instance, even when they share processComponentImpl.
            this.applicationDataLayerCommonServices = new ApplicationDataLayerCommonServices();
            initialize(applicationServicesParam);
        }

        /**
         * A new resolver is built for each call, always over this container's
         * rtMetadataResolverProvider.
         */
        private ProjectInfoResolver projectInfoResolver2() {
            return new ProjectInfoResolver(rtMetadataResolverProvider.get());
        }

        /**
         * A new ProjectTypeResolver is built on every call. typeResolver2 and
         * contractImplementationsResolver therefore never share one instance, and neither keeps
         * state from an earlier call.
         */
        private ProjectTypeResolver projectTypeResolver() {
            return new ProjectTypeResolver(typesStorageProvider.get(), processComponentImpl.predefinedProjectTypeProvider.get(), processComponentImpl.applicationInfoProvider.get());
        }

        private TypeResolver typeResolver2() {
            // Process-level providers (stdTypesProvider3, applicationInfoProvider) are mixed with
            // container-level ones here. A TypeResolver built in one container cannot see another
            // container's typesStorage.
            return new TypeResolver(processComponentImpl.stdTypesProvider3.get(), typesStorageProvider.get(), projectTypeResolver(), processComponentImpl.applicationInfoProvider.get());
        }

        private SubsystemsInfoResolver subsystemsInfoResolver2() {
            // Both arguments come from this container's providers, so subsystem info is always
            // resolved against this container's metadata and cache.
            return new SubsystemsInfoResolver(rtMetadataResolverProvider.get(), mdCacheProvider2.get());
        }

        private Set<IValueModelFactoryPart<?, ?>> setOfIValueModelFactoryPartOfAnd() {
            // The hint of 8 is 2 merged sets plus 6 single parts, with each addAll counted once.
            // The casts are checked when this runs: a provided object that does not implement
            // IValueModelFactoryPart fails here with ClassCastException, not at startup.
            return ImmutableSet.<IValueModelFactoryPart<?, ?>>builderWithExpectedSize(8).addAll(processComponentImpl.factoriesProvider2.get()).addAll(processComponentImpl.valueModelFactoriesProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.localizableValueModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.systemlocalizableValueModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.componentInstanceModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.reportValueModelFactoryPartProvider2.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.cfgResourceValueModelFactoryPartProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.cfgResourceRefValueModelFactoryPartProvider.get()).build();
        }

        private Set<IFacetModelFactoryPart<?, ?>> setOfIFacetModelFactoryPartOfAnd() {
            // The hint of 3 is one merged set plus the two restrict facet parts. If the merged set
            // already holds an equal part, it is not added twice.
            return ImmutableSet.<IFacetModelFactoryPart<?, ?>>builderWithExpectedSize(3).addAll(factoriesProvider.get()).add(restrictDefaultValueFacetModelFactoryProvider2.get()).add(restrictValueFacetModelFactoryProvider2.get()).build();
        }

        private ContractImplementationsResolver contractImplementationsResolver() {
            // Takes its own new ProjectTypeResolver and does not reuse one built by another
            // helper.
            return new ContractImplementationsResolver(projectTypeResolver(), rtMetadataResolverProvider.get());
        }

        private Set<ITypeModelFactoryPart> setOfITypeModelFactoryPart() {
            // The hint of 24 counts each addAll as one entry: 8 set providers plus 16 single
            // parts. The hint only presizes the builder. Each added set can hold any number of
            // parts, so the result may be larger, and equal parts appear once. Iteration follows
            // insertion order, so the eight sets come first.
            return ImmutableSet.<ITypeModelFactoryPart>builderWithExpectedSize(24).addAll(typeFactoryPartsProvider.get()).addAll(typeFactoryPartsProvider2.get()).addAll(typeFactoryPartsProvider3.get()).addAll(typeFactoryPartsProvider4.get()).addAll(typeFactoryPartsProvider5.get()).addAll(typeFactoryPartsProvider6.get()).addAll(typeFactoryPartsProvider7.get()).addAll(typeFactoryPartsProvider8.get()).add(serviceContractTypeModelFactoryPartProvider.get()).add(typeContractTypeModelFactoryPartProvider.get()).add(entityContractObjectTypeModelFactoryPartProvider.get()).add(localizedStringsTypeModelFactoryPartProvider.get()).add(structuralTypeModelFactoryPartProvider.get()).add(ApplicationProjectTypeModelFactoryPartProvider.get()).add(uiComponentModelFactoryPartProvider.get()).add(userUiComponentComponentsModelFactoryPartProvider.get()).add(commandInterfaceFactoryPartProvider.get()).add(globalClientEventTypeModelFactoryProvider.get()).add(commonModuleModelTypeFactoryPartProvider.get()).add(CatalogItemReferenceModelTypeFactoryPartProvider.get()).add(reportTypeModelFactoryPartProvider2.get()).add(reportParameterEnumTypeModelFactoryPartProvider2.get()).add(reportTypeModelFactoryPartProvider3.get()).add(userSelfRegistrationParameterTypeModelFactoryPartProvider.get()).build();
        }

        private LocalizedStringValueResolver localizedStringValueResolver2() {
            // Combines this container's localized string provider with the process-wide system
            // localizable strings. Each call returns a new resolver.
            return new LocalizedStringValueResolver(localizedStringValueRtProvider.get(), processComponentImpl.systemLocalizableStringProvider.get());
        }

        private Set<IProcessClientServerSupportPart> setOfIProcessClientServerSupportPart() {
            // The hint of 9 is 8 single parts plus the serializationSupportsProvider set counted
            // once. resourceSerializationSupportProvider is added without a cast, so its type must
            // already be an IProcessClientServerSupportPart. Every other single entry is cast and
            // checked at call time.
            return ImmutableSet.<IProcessClientServerSupportPart>builderWithExpectedSize(9).add((IProcessClientServerSupportPart) processComponentImpl.datalayerClientServerSupportPartProvider.get()).addAll(processComponentImpl.serializationSupportsProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.componentsModelSerializationSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.commandInterfaceModelClientServerSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.coreUiSerializationSupportPartProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.bslModelSerializationSupportProvider2.get()).add(processComponentImpl.resourceSerializationSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.reportModelSerializationSupportProvider2.get()).add((IProcessClientServerSupportPart) processComponentImpl.ideSerializationSupportProvider.get()).build();
        }

        private StructureLayoutResolver structureLayoutResolver2() {
            // Uses the same rtMetadataResolverProvider as the other resolvers in this container,
            // so all of them read one metadata source.
            return StructureLayoutResolver_Factory.newInstance(rtMetadataResolverProvider.get());
        }

        private Set<IDescendantTypeResolverPart> setOfIDescendantTypeResolverPart() {
            // Order is fixed: entity refs, then record keys, then contracts. ImmutableSet.of
            // rejects a null element with NullPointerException, and an element equal to an earlier
            // one is dropped.
            return ImmutableSet.of(entityKeyAndRefResolverProvider.get(), recordKeyReferenceDecResolverProvider.get(), contractDescendantTypeResolverProvider.get());
        }
    }
}
