package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.PrivilegeIdRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.binary.rtmetadata.BinaryDataRefSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleIfaceMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleIfaceMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleToJsonSerializer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_LegacyViewTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_LongNameTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_NullSubstituteTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_ShortNameTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_ViewTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.CollectionValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.DictionaryValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.KvPairValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.ScalarValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.StructuralValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.G5VersionMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.component.MetadataMddGeneratorServices_TransformersFactory;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.component.MetadataSerializationServices_RtMetadataSerializationTransformersFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationInfoCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationInfoCollector_Factory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.component.MetadataCoreUiSharedCommonServices_MetadataTransformersFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule_EsbCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule_HttpCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.HttpMethodMetadataSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.ResourcePathMetadataSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.internal.PeriodicitySerializationTransformer;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule_SoapCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule_StructureCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator_Factory;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
final class DaggerProcessComponent {

    /**
     * Implements ProcessComponent. It wires the metadata info providers and the serialization and
     * deserialization transformers into the objects it returns.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {
        /**
         * This holds the provider for the template service, which is read only when a command
         * interface root fragment generator is created. No code in this class assigns it.
         */
        private Provider<IAutoUiTemplateService> autoUiTemplateServiceProvider2;

        /**
         * Builds the set of metadata info providers from the listed modules. A module whose
         * provider is missing from this list is not seen by the collector built from it.
         */
        private Set<IRtMetadataInfoProvider> setOfIRtMetadataInfoProvider() {
            // ImmutableSet keeps the order in which the providers are listed and drops any
            // provider that is equal to one listed earlier. A null element makes the call throw
            // instead of producing a smaller set.
            return ImmutableSet.of(CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory.coreEntityCommonMdInfoProvider(),
                    CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory.coreUiComponentsCommonMdInfoProvider(),
                    CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory.coreUiCommonMdInfoProvider(),
                    UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory.uiEntityCommonMdInfoProvider(),
                    CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory.coreMddCommonMdInfoProvider(),
                    CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory.coreMddGeneratorMdInfoProvider(),
                    CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory.commonModuleCommonMdInfoProvider(),
                    CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory.coreDatalayerCommonMdInfoProvider(),
                    CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory.coreEnumerationCommonMdInfoProvider(),
                    LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory.localizationCommonMdInfoProvider(),
                    CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory.coreBslCompileTimeMdInfoProvider(),
                    CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory.coreAccessControlCommonMdInfoProvider(),
                    AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory.accessControlCommonMdInfoProvider(),
                    UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory.uiStdComponentsCommonMdInfoProvider(),
                    CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory.catalogCommonMdInfoProvider(),
                    DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory.documentCommonMdInfoProvider(),
                    SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory.settingsStorageCommonMdInfoProvider(),
                    CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory.coreUiModelMdInfoProvider(),
                    CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory.coreUiSharedCommonRtMetadataMdInfoProvider(),
                    UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory.uiCommandInterfaceCommonMdInfoProvider(),
                    CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory.coreNumberingCommonMdInfoProvider(),
                    CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory.coreProjectResourcesMdInfoProvider(),
                    CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory.coreDatalayerRuntimeMdInfoProvider(),
                    CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory.coreEntityLockingCommonMdInfoProvider(),
                    InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory.informationRegisterCommonMdInfoProvider(),
                    AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory.accumulationRegisterCommonMdInfoProvider(),
                    StructureCommonMdModule_StructureCommonMdInfoProviderFactory.structureCommonMdInfoProvider(),
                    TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory.treeSqlCommonMdInfoProvider(),
                    GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory.globalClientEventCommonMdInfoProvider(),
                    ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory.contractsCommonMdInfoProvider(),
                    ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory.exchangePlanCommonMdInfoProvider(),
                    EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory.eventLogCommonMdInfoProvider(),
                    ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory.reportingCommonMdInfoProvider(),
                    SoapCommonMdModule_SoapCommonMdInfoProviderFactory.soapCommonMdInfoProvider(),
                    SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory.soapServiceClientCommonMdInfoProvider(),
                    VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory.virtualTableCommonMdInfoProvider(),
                    MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory.mobileAppCommonMdInfoProvider(),
                    DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory.dynamicListCommonMdInfoProvider(),
                    DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory.dataSchemaCommonMdInfoProvider(),
                    DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory.dataConversionCommonMdInfoProvider(),
                    HttpCommonMdModule_HttpCommonMdInfoProviderFactory.httpCommonMdInfoProvider(),
                    HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory.httpServiceCommonMdInfoProvider(),
                    ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory.scheduledJobCommonMdInfoProvider(),
                    EsbCommonMdModule_EsbCommonMdInfoProviderFactory.esbCommonMdInfoProvider(),
                    AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory.accessKeysCommonMdInfoProvider(),
                    SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory.soapServiceCommonMdInfoProvider(),
                    SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory.selfmaintenanceCommonMdInfoProvider());
        }

        /**
         * Each module transformer gets the serializer from its own newInstance call. None of them
         * holds a serializer kept in a field of this class.
         */
        private ModuleImageMdTransformer moduleImageMdTransformer() {
            return ModuleImageMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        private PositionTableMdTransformer positionTableMdTransformer() {
            return PositionTableMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        private ModuleIfaceMdTransformer moduleIfaceMdTransformer() {
            return ModuleIfaceMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        /**
         * Builds the set of serialization transformers. It combines the groups returned by the
         * service factories with single transformers for values, compiled modules, privileges,
         * binary references, view mappings, periodicity and the HTTP service parts. The set is
         * immutable, so callers cannot add to it.
         */
        private Set<IRtMetadataSerializationTransformer<?, ?>> setOfIRtMetadataSerializationTransformerOfAnd() {
            // The 21 is only a capacity hint for the builder and has no effect on the result. It
            // counts the contributions listed below, 18 single adds and 3 addAll calls, but each
            // addAll may bring any number of transformers. The final size can therefore be above
            // or below 21. Transformers that are equal to one already added are dropped.
            return ImmutableSet.builderWithExpectedSize(21)
                    .addAll(MetadataSerializationServices_RtMetadataSerializationTransformersFactory.rtMetadataSerializationTransformers())
                    .addAll(MetadataMddGeneratorServices_TransformersFactory.transformers())
                    .add(MetadataDataLayerCommonServices_NullSubstituteTransformerFactory.nullSubstituteTransformer())
                    .add(MetadataDataLayerCommonServices_ViewTransformerFactory.viewTransformer())
                    .add(MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory.structuralTypeMirrorBlueprintMetadataSerializationTransformer())
                    .addAll(MetadataCoreUiSharedCommonServices_MetadataTransformersFactory.metadataTransformers())
                    .add(G5VersionMetadataTransformer_Factory.newInstance())
                    .add(ScalarValueRtMetadataTransformer_Factory.newInstance())
                    .add(CollectionValueRtMetadataTransformer_Factory.newInstance())
                    .add(DictionaryValueRtMetadataTransformer_Factory.newInstance())
                    .add(KvPairValueRtMetadataTransformer_Factory.newInstance())
                    .add(StructuralValueRtMetadataTransformer_Factory.newInstance()).add(moduleImageMdTransformer())
                    .add(positionTableMdTransformer()).add(moduleIfaceMdTransformer())
                    .add(new PrivilegeIdRtMetadataSerializationTransformer())
                    .add(BinaryDataRefSerializationTransformer_Factory.newInstance())
                    .add(new ViewMappingMetadataSerializationTransformer())
                    .add(new PeriodicitySerializationTransformer())
                    .add(HttpMethodMetadataSerializationTransformer_Factory.newInstance())
                    .add(ResourcePathMetadataSerializationTransformer_Factory.newInstance()).build();
        }

        /**
         * Builds the set of deserialization transformers: the long name, short name and legacy
         * view transformers. They are kept in the listed order.
         */
        private Set<IRtMetadataDeserializationTransformer<?, ?>> setOfIRtMetadataDeserializationTransformerOfAnd() {
            return ImmutableSet.of(MetadataDataLayerCommonServices_LongNameTransformerFactory.longNameTransformer(),
                    MetadataDataLayerCommonServices_ShortNameTransformerFactory.shortNameTransformer(),
                    MetadataDataLayerCommonServices_LegacyViewTransformerFactory.legacyViewTransformer());
        }

        /**
         * Every call builds all three sets again from scratch, so the collector never shares its
         * provider or transformer instances with an earlier collector. The sets are passed in this
         * order: info providers, then serialization transformers, then deserialization
         * transformers.
         */
        private RtMetadataSerializationInfoCollector rtMetadataSerializationInfoCollector() {
            return RtMetadataSerializationInfoCollector_Factory.newInstance(setOfIRtMetadataInfoProvider(),
                    setOfIRtMetadataSerializationTransformerOfAnd(), setOfIRtMetadataDeserializationTransformerOfAnd());
        }

        /**
         * Creates a new command interface root fragment generator on each call. The generator is
         * given the template service taken from the provider at that moment.
         */
        private CommandInterfaceRootFragmentGenerator commandInterfaceRootFragmentGenerator() {
            // The template service is taken from the provider each time a generator is built, not
            // later when the generator runs. autoUiTemplateServiceProvider2 must be assigned
            // before this method is first called, or the call fails with a NullPointerException.
            return CommandInterfaceRootFragmentGenerator_Factory.newInstance(autoUiTemplateServiceProvider2.get());
        }
    }
}
