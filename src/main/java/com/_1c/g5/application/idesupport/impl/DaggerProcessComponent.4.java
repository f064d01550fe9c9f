package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider;
import com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider;
import com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider;
import com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider;
import com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider;
import com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider;
import com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider;
import com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider;
import com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider;
import com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventMetadataProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
final class DaggerProcessComponent {

    /**
     * Private and nested, so only DaggerProcessComponent can create it. Outside code sees it only
     * through the ProcessComponent interface.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {

        /**
         * Final fields are fixed once the object is built and never change for the life of the
         * component. Provider fields can only read services that have already been assigned to
         * these.
         */
        private final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices;

        private final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices;

        private final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices;

        private final ProcessEsbDesigntimeServices processEsbDesigntimeServices;

        private final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices;

        private final ProcessMddCommonServices processMddCommonServices;

        /**
         * ProcessServices is referenced without an import, so it comes from this package.
         */
        private final ProcessServices processServices;

        private final ProcessCoreDesigntimeServices processCoreDesigntimeServices;

        private final ProcessDataLayerCommonServices processDataLayerCommonServices;

        /**
         * Holds the component itself so that provider objects created inside it can reach the
         * other fields through one final reference. Because it is initialized to `this` during
         * construction, it is never null, but fields declared after it may still be null at that
         * point.
         */
        private final ProcessComponentImpl processComponentImpl = this;

        /**
         * From here on the Provider fields are not final and start as null under Java defaults.
         * Each must be assigned before its get() is first called, and before any Provider that
         * captures it is used.
         */
        private Provider<StdSubsystemProvider> stdSubsystemProvider;

        /**
         * The same class is held a second time under the IPredefinedSubsystemsProviderPart
         * interface. Dagger matches bindings by exact type, so the concrete-typed field above does
         * not satisfy a request for the interface, and this one does not satisfy a request for the
         * concrete type.
         */
        private Provider<IPredefinedSubsystemsProviderPart> stdSubsystemProvider2;

        private Provider<SysSubsystemProvider> sysSubsystemProvider;

        private Provider<IPredefinedSubsystemsProviderPart> sysSubsystemProvider2;

        private Provider<PredefinedSubsystemsProvider> predefinedSubsystemsProvider;

        private Provider<CatalogModelProvider> catalogModelProvider;

        private Provider<DocumentModelProvider> documentModelProvider;

        private Provider<SettingsStorageModelProvider> settingsStorageModelProvider;

        private Provider<InformationRegisterModelProvider> informationRegisterModelProvider;

        private Provider<AccumulationRegisterModelProvider> accumulationRegisterModelProvider;

        private Provider<DynamicListComponentsModelProvider> dynamicListComponentsModelProvider;

        private Provider<CoreUiSharedComponentsModelProvider> coreUiSharedComponentsModelProvider;

        private Provider<StdComponentsModelProvider> stdComponentsModelProvider;

        private Provider<CommandInterfaceModelProvider> commandInterfaceModelProvider;

        private Provider<CommonModuleModelProvider> commonModuleModelProvider;

        private Provider<LocalizedStringsModelProvider> localizedStringsModelProvider;

        private Provider<EnumerationModelProvider> enumerationModelProvider;

        private Provider<ScheduledJobModelProvider> scheduledJobModelProvider;

        private Provider<EventLogEventModelProvider> eventLogEventModelProvider;

        private Provider<GlobalClientEventModelProvider> globalClientEventModelProvider;

        /**
         * This field is typed as IProjectElementModelProviderPart, so it can be given where that
         * interface is expected. globalClientEventModelProvider keeps the concrete type.
         */
        private Provider<IProjectElementModelProviderPart> globalClientEventModelProvider2;

        private Provider<UserStructureModelProvider> userStructureModelProvider;

        private Provider<IProjectElementModelProviderPart> userStructureModelProvider2;

        private Provider<ContractsModelProvider> contractsModelProvider;

        private Provider<IProjectElementModelProviderPart> contractsModelProvider2;

        private Provider<ExchangePlanModelProvider> exchangePlanModelProvider;

        private Provider<ReportModelProvider> reportModelProvider;

        private Provider<SoapServiceClientModelProvider> soapServiceClientModelProvider;

        private Provider<VirtualTableModelProvider> virtualTableModelProvider;

        private Provider<MobileAppModelProvider> mobileAppModelProvider;

        private Provider<HttpServiceModelProvider> httpServiceModelProvider;

        private Provider<AccessKeysClassModelProvider> accessKeysClassModelProvider;

        private Provider<PrivilegeOnElementModelProvider> privilegeOnElementModelProvider;

        private Provider<IntegrationProcessModelProvider> integrationProcessModelProvider;

        private Provider<UsersClassModelProvider> usersClassModelProvider;

        private Provider<SoapServiceModelProvider> soapServiceModelProvider;

        private Provider<UserSelfRegistrationParameterModelProvider>
                userSelfRegistrationParameterModelProvider;

        /**
         * Set-valued provider. A java.util.Set has no defined order and no duplicates, so
         * consumers must not depend on the position of a part. Two equal parts collapse into one
         * entry.
         */
        private Provider<Set<IProjectElementModelProviderPart>>
                setOfIProjectElementModelProviderPartProvider;

        /**
         * Typed as the concrete ProjectElementModelProvider, not as a part. It is not one of the
         * IProjectElementModelProviderPart entries gathered in the set above.
         */
        private Provider<ProjectElementModelProvider> projectElementModelProvider;

        private Provider<ColorETypeInfoProvider> colorETypeInfoProvider;

        private Provider<AutoETypeInfoProvider> autoETypeInfoProvider;

        private Provider<ResourcesETypeInfoProvider> resourcesETypeInfoProvider;

        /**
         * The numbered names (typesProvider, typesProvider2 … typesProvider9) only keep field
         * names unique. The number says nothing about order or priority, and fields with the same
         * name stem may hold unrelated bindings.
         */
        private Provider<IStdTypesProviderPart> stdTypesProviderPartProvider;

        private Provider<IStdTypesProviderPart> typesProvider;

        /**
         * Three fields here share the type Provider<Set<IStdTypesProviderPart>>, but each is its
         * own Provider. Wiring a consumer to a different one of the three changes which parts it
         * sees, even though the compiler will accept the swap.
         */
        private Provider<Set<IStdTypesProviderPart>> typesProvider2;

        /**
         * Like typesProvider2 and typesProvider3, this has the type Set<IStdTypesProviderPart>.
         * Only the field name tells them apart.
         */
        private Provider<Set<IStdTypesProviderPart>> typesProviderPartsProvider;

        private Provider<Set<IStdTypesProviderPart>> typesProvider3;

        private Provider<DataSchemaStdTypesProvider> dataSchemaStdTypesProvider;

        private Provider<BslCoreTypesProvider> bslCoreTypesProvider;

        private Provider<CoreEntityStdTypesProvider> coreEntityStdTypesProvider;

        private Provider<EntityLockingStdTypesProvider> entityLockingStdTypesProvider;

        private Provider<BinaryStdTypesProvider> binaryStdTypesProvider;

        /**
         * Provider of a single IStdTypesProviderPart. It is distinct from the Set providers above,
         * and its value is not added to any of those sets unless the set itself is built from it.
         */
        private Provider<IStdTypesProviderPart> typesProvider4;

        private Provider<EntityXbslTypesProvider> entityXbslTypesProvider;

        private Provider<ProjectDescriptionTypesProvider> projectDescriptionTypesProvider;

        private Provider<IStdTypesProviderPart> typesProvider5;

        private Provider<BinaryXbslTypesProvider> binaryXbslTypesProvider;

        private Provider<IStdTypesProviderPart> typesProvider6;

        private Provider<CatalogsStdTypesProvider> catalogsStdTypesProvider;

        private Provider<DocumentsStdTypesProvider> documentsStdTypesProvider;

        private Provider<SettingsStoragesStdTypesProvider> settingsStoragesStdTypesProvider;

        private Provider<CatalogXbslTypesProvider> catalogXbslTypesProvider;

        private Provider<DocumentXbslTypesProvider> documentXbslTypesProvider;

        private Provider<SettingsStorageXbslTypesProvider> settingsStorageXbslTypesProvider;

        private Provider<InformationRegisterStdTypesProvider> informationRegisterStdTypesProvider;

        private Provider<AccumulationRegisterStdTypesProvider> accumulationRegisterStdTypesProvider;

        private Provider<AccumulationRegisterXbslTypesProvider>
                accumulationRegisterXbslTypesProvider;

        private Provider<IStdTypesProviderPart> stdTypesProvider;

        private Provider<FtsStdTypesProvider> ftsStdTypesProvider;

        private Provider<ResourcesXbslTypesProvider> resourcesXbslTypesProvider;

        private Provider<XbslTypesProvider> xbslTypesProvider;

        private Provider<CoreUiTypesProvider> coreUiTypesProvider;

        private Provider<StdTypesProvider> stdTypesProvider2;

        private Provider<UiCoreTypesProvider> uiCoreTypesProvider;

        private Provider<UiCoreBslTypesProvider> uiCoreBslTypesProvider;

        private Provider<DynamicListStdTypesProvider> dynamicListStdTypesProvider;

        private Provider<IStdTypesProviderPart> dynamicListApplicationTypesProvider;

        private Provider<CoreUiSharedStdTypesProvider> coreUiSharedStdTypesProvider;

        private Provider<IStdTypesProviderPart> sharedApplicationTypesProvider;

        private Provider<StdComponentsTypesProvider> stdComponentsTypesProvider;

        private Provider<CommandInterfaceStdTypesProvider> commandInterfaceStdTypesProvider;

        private Provider<IStdTypesProviderPart> commandInterfaceStdTypesProvider2;

        private Provider<StdUsersSelfServiceTypesProvider> stdUsersSelfServiceTypesProvider;

        private Provider<ScheduledJobEnvironmentStdTypesProvider>
                scheduledJobEnvironmentStdTypesProvider;

        private Provider<AccessControlCoreTypesProvider> accessControlCoreTypesProvider;

        private Provider<ClientCtStdTypesProvider> clientCtStdTypesProvider;

        private Provider<IStdTypesProviderPart> typesProvider7;

        /**
         * Six fields share the type Provider<IEventMetadataProvider>. They are told apart only by
         * their numeric suffixes, so using the wrong suffix still compiles but yields a different
         * provider.
         */
        private Provider<IEventMetadataProvider> eventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider2;

        private Provider<IEventMetadataProvider> eventMetadataProvider3;

        /**
         * Concrete CoreMddEventMetadataProvider, held apart from the IEventMetadataProvider fields
         * around it. A request for the interface does not resolve to this field.
         */
        private Provider<CoreMddEventMetadataProvider> coreMddEventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider4;

        private Provider<BslCompiletimeEventMetadataProvider> bslCompiletimeEventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider5;

        private Provider<UIEventMetadataProvider> uIEventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider6;

        private Provider<StdEventLogTypesProvider> stdEventLogTypesProvider;

        private Provider<BackgroundTypesProvider> backgroundTypesProvider;

        private Provider<IStdTypesProviderPart> typesProvider8;

        private Provider<ExchangePlansStdTypesProvider> exchangePlansStdTypesProvider;

        private Provider<ExchangePlanXbslTypesProvider> exchangePlanXbslTypesProvider;

        private Provider<SecureStorageCtStdTypesProvider> secureStorageCtStdTypesProvider;

        private Provider<IStdTypesProviderPart> typesProvider9;

        private Provider<NavlinksStdTypesProvider> navlinksStdTypesProvider;

        private Provider<ReportingStdTypesProvider> reportingStdTypesProvider;

        private Provider<LocationStdTypesProvider> locationStdTypesProvider;

        private Provider<IStdTypesProviderPart> locationTypesProviderPartProvider;

        private Provider<CoreReflectionTypesProvider> coreReflectionTypesProvider;

        private Provider<IStdTypesProviderPart> reflectionTypesProvider;

        private Provider<ReflectionTypesProvider> reflectionTypesProvider2;

        private Provider<IStdTypesProviderPart> reflectionTypesProvider3;

        private Provider<GeofenceStdTypesProvider> geofenceStdTypesProvider;

        private Provider<IStdTypesProviderPart> geofenceTypesProviderPartProvider;

        /**
         * DataDeletionTypesProviderPart is held under its own type. typeProviderPartProvider below
         * holds an IStdTypesProviderPart, so the two are separate bindings.
         */
        private Provider<DataDeletionTypesProviderPart> dataDeletionTypesProviderPartProvider;

        private Provider<IStdTypesProviderPart> typeProviderPartProvider;

        private Provider<SoapClientXbslTypesProvider> soapClientXbslTypesProvider;

        private Provider<UnifiedMobileClientStdTypesProvider> unifiedMobileClientStdTypesProvider;

        private Provider<IStdTypesProviderPart> unifiedMobileClientTypesProviderPartProvider;

        /**
         * Same layout as above: ClientDeviceTypesProviderPart has its own type here, and
         * typeProviderPartProvider2 is typed as IStdTypesProviderPart.
         */
        private Provider<ClientDeviceTypesProviderPart> clientDeviceTypesProviderPartProvider;

        private Provider<IStdTypesProviderPart> typeProviderPartProvider2;

        private Provider<HttpServiceStdTypesProvider> httpServiceStdTypesProvider;

        private Provider<AccessControlTypesProvider> accessControlTypesProvider;

        private Provider<AccessKeysClassStdTypesProvider> accessKeysClassStdTypesProvider;

        private Provider<EsbXbslTypesProvider> esbXbslTypesProvider;

        private Provider<HttpServicesStdTypesProvider> httpServicesStdTypesProvider;

        private Provider<UsersTypesProvider> usersTypesProvider;

    }
}
