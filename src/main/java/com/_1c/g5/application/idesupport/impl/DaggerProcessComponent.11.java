package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslTypesCollectorPart_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypesCollectorPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypesCollectorPart_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule_EsbCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule_HttpCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule_SoapCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule_StructureCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TypedQueryTypesCollectorPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule_UiStdComponentsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated by Dagger from the component and module definitions. Changes to what gets bound belong
 * in those definitions, because regeneration replaces this file.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * Component implementation that assembles the multibound sets used by the process: metadata
   * builder factory providers, type collector parts and localizable string parts. Every set method
   * builds a new immutable set per call rather than caching one.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * These six providers are never assigned in this class body, so they must be set before the
     * localizable string set is requested. They stay as Provider rather than plain values because
     * get() runs on each request. Whether that yields a shared or a new instance depends on how
     * each provider was bound.
     */
    private Provider<ISystemLocalizableStringProviderPart> entityStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> documentStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> settingsStorageStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> inforegStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> accRegStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> exchangePlanStringsProvider;

    /**
     * Builds a new ImmutableSet of all 47 metadata builder factory providers on every call. Each
     * element comes from a static module method, so no provider field is involved. The set keeps
     * this listed order when iterated, so consumers see the core entity provider first and the
     * self-maintenance one last. Equal elements collapse into one, so the size is 47 only when all
     * are distinct. A null from any module method makes ImmutableSet.of throw
     * NullPointerException, and the whole set fails to build.
     */
    private Set<IRtMetadataBuilderFactoryProvider> setOfIRtMetadataBuilderFactoryProvider() {
      return ImmutableSet.<IRtMetadataBuilderFactoryProvider>of(CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory.coreEntityCommonMdFactoryProvider(), CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory.coreUiComponentsCommonMdFactoryProvider(), CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory.coreUiCommonMdFactoryProvider(), UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory.uiEntityCommonMdFactoryProvider(), CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory.coreMddCommonMdFactoryProvider(), CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory.coreMddGeneratorMdFactoryProvider(), CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory.commonModuleCommonMdFactoryProvider(), CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory.coreDatalayerCommonMdFactoryProvider(), CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory.coreEnumerationCommonMdFactoryProvider(), LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory.localizationCommonMdFactoryProvider(), CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory.coreBslCompileTimeMdFactoryProvider(), CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory.coreAccessControlCommonMdFactoryProvider(), AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory.accessControlCommonMdFactoryProvider(), UiStdComponentsCommonMdModule_UiStdComponentsCommonMdFactoryProviderFactory.uiStdComponentsCommonMdFactoryProvider(), CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory.catalogCommonMdFactoryProvider(), DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory.documentCommonMdFactoryProvider(), SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory.settingsStorageCommonMdFactoryProvider(), CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory.coreUiModelMdFactoryProvider(), CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory.coreUiSharedCommonRtMetadataMdFactoryProvider(), UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory.uiCommandInterfaceCommonMdFactoryProvider(), CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory.coreNumberingCommonMdFactoryProvider(), CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory.coreProjectResourcesMdFactoryProvider(), CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory.coreDatalayerRuntimeMdFactoryProvider(), CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory.coreEntityLockingCommonMdFactoryProvider(), InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory.informationRegisterCommonMdFactoryProvider(), AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory.accumulationRegisterCommonMdFactoryProvider(), StructureCommonMdModule_StructureCommonMdFactoryProviderFactory.structureCommonMdFactoryProvider(), TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory.treeSqlCommonMdFactoryProvider(), GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory.globalClientEventCommonMdFactoryProvider(), ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory.contractsCommonMdFactoryProvider(), ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory.exchangePlanCommonMdFactoryProvider(), EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory.eventLogCommonMdFactoryProvider(), ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory.reportingCommonMdFactoryProvider(), SoapCommonMdModule_SoapCommonMdFactoryProviderFactory.soapCommonMdFactoryProvider(), SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory.soapServiceClientCommonMdFactoryProvider(), VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory.virtualTableCommonMdFactoryProvider(), MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory.mobileAppCommonMdFactoryProvider(), DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory.dynamicListCommonMdFactoryProvider(), DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory.dataSchemaCommonMdFactoryProvider(), DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory.dataConversionCommonMdFactoryProvider(), HttpCommonMdModule_HttpCommonMdFactoryProviderFactory.httpCommonMdFactoryProvider(), HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory.httpServiceCommonMdFactoryProvider(), ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory.scheduledJobCommonMdFactoryProvider(), EsbCommonMdModule_EsbCommonMdFactoryProviderFactory.esbCommonMdFactoryProvider(), AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory.accessKeysCommonMdFactoryProvider(), SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory.soapServiceCommonMdFactoryProvider(), SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory.selfmaintenanceCommonMdFactoryProvider());
    }

    /**
     * Returns three type collector parts, built fresh on each call: the project part, the BSL part
     * from its generated factory, and a TypedQueryTypesCollectorPart made with its no-argument
     * constructor. Because each call builds new objects, two calls never share these instances.
     * That holds unless the factories themselves cache.
     */
    private Set<ITypesCollectorPart> setOfITypesCollectorPart() {
      return ImmutableSet.<ITypesCollectorPart>of(projectTypesCollectorPart(), BslTypesCollectorPart_Factory.newInstance(), new TypedQueryTypesCollectorPart());
    }

    /**
     * Builds a new ProjectTypesCollectorPart around the result of projectTypeFactory() on each
     * call. Whatever that factory returns is what the project part of the types set depends on.
     */
    private ProjectTypesCollectorPart projectTypesCollectorPart() {
      return ProjectTypesCollectorPart_Factory.newInstance(projectTypeFactory());
    }

    /**
     * Calls get() on each of the six string providers every time and collects the results in field
     * order, from entity through exchange plan. If two providers hand back equal objects, the set
     * holds fewer than six parts. If any provider field is still null, or any get() returns null,
     * this throws NullPointerException instead of returning a partial set.
     */
    private Set<ISystemLocalizableStringProviderPart> setOfISystemLocalizableStringProviderPart() {
      return ImmutableSet.<ISystemLocalizableStringProviderPart>of(entityStringsProvider.get(), documentStringsProvider.get(), settingsStorageStringsProvider.get(), inforegStringsProvider.get(), accRegStringsProvider.get(), exchangePlanStringsProvider.get());
    }
  }
}
