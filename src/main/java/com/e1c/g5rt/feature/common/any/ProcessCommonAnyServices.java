package com.e1c.g5rt.feature.common.any;

import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.component.ProcessAccumulationRegisterXbslCtServices;
import com.e1c.g5rt.appengine.appliedobjects.common.any.ProcessAppliedObjectsCommonServices;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.component.BackgroundJobProcessServices;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.component.ProcessBinaryCtXbslServices;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.component.ProcessSecureStorageXbslCtServices;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.component.ProcessCatalogXbslCtServices;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.component.ProcessClientXbslCtServices;
import com.e1c.g5rt.appengine.commonmodule.xbsl.component.ProcessCommonModuleXbslServices;
import com.e1c.g5rt.appengine.core.accesscontrol.common.component.ProcessAccessControlCoreCommonServices;
import com.e1c.g5rt.appengine.core.backgroundjob.common.component.ProcessBackgroundJobCoreServices;
import com.e1c.g5rt.appengine.core.binary.component.ProcessCoreBinaryApiServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.component.ProcessCoreBslCtServices;
import com.e1c.g5rt.appengine.core.contracts.common.component.ProcessContractsCommonServices;
import com.e1c.g5rt.appengine.core.contracts.compiletime.component.ProcessContractsCtXbslServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.component.ProcessEntityXbslCompileTimeServices;
import com.e1c.g5rt.appengine.core.entitylocking.common.component.ProcessEntityLockingCommonServices;
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.component.ProcessEntityLockingXbslCompiletimeServices;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.component.ProcessCoreEnumXbslCtServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.prjresources.component.ProcessProjectResourcesServices;
import com.e1c.g5rt.appengine.core.reflection.common.component.ProcessCommonCoreReflectionServices;
import com.e1c.g5rt.appengine.core.ui.common.component.ProcessCoreUiCommonServices;
import com.e1c.g5rt.appengine.core.ui.components.common.component.ProcessCoreComponentsCommonServices;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ProcessCoreUiModelCommonServices;
import com.e1c.g5rt.appengine.core.ui.shared.common.component.ProcessCoreUiSharedCommonServices;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.component.ProcessUiSharedXbslCompileServices;
import com.e1c.g5rt.appengine.datadeletion.common.component.ProcessDataDeletionCommonServices;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.component.ProcessDataDeletionXbslCtServices;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices;
import com.e1c.g5rt.appengine.device.common.component.ProcessClientDeviceCommonServices;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.component.ProcessClientDeviceXbslCtServices;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.component.ProcessDocumentXbslCtServices;
import com.e1c.g5rt.appengine.enumeration.common.component.ProcessEnumerationCommonServices;
import com.e1c.g5rt.appengine.eventlog.common.component.ProcessEventLogServices;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.component.ProcessEventLogXbslCtServices;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.component.ProcessExchangePlanXbslCtServices;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.component.ProcessFtsBslCompileTimeServices;
import com.e1c.g5rt.appengine.geofence.common.component.ProcessGeofenceCommonServices;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.component.ProcessGeofenceXbslCtServices;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.component.ProcessLocalizationXbslCtServices;
import com.e1c.g5rt.appengine.location.common.component.ProcessLocationCommonServices;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.component.ProcessLocationXbslCtServices;
import com.e1c.g5rt.appengine.navlinks.common.component.ProcessNavlinksCommonServices;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.component.ProcessNavlinksXbslCtServices;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.component.ProcessProjectDescriptionCtXbslServices;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.component.ProcessResourcesXbslCompiletimeServices;
import com.e1c.g5rt.appengine.reflection.common.component.ProcessCommonReflectionServices;
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.component.ProcessReflectionXbslCtServices;
import com.e1c.g5rt.appengine.reporting.common.component.ProcessReportCommonServices;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.component.ProcessReportingCtXbslServices;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component.ProcessScheduledJobXbslCtServices;
import com.e1c.g5rt.appengine.security.common.component.ProcessSecretCommonServices;
import com.e1c.g5rt.appengine.selfmaintenance.common.component.ProcessUsersStdSelfMaintenanceCommonServices;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.component.ProcessStdUsersSelfMaintenanceXbslCompileServices;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.component.ProcessSettingsStorageXbslCtServices;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.component.ProcessSoapServiceClientXbslCtServices;
import com.e1c.g5rt.appengine.structure.common.component.ProcessStructureCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.ProcessUiCommandInterfaceCommonServices;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.component.ProcessUiCommandInterfaceXbslCompileServices;
import com.e1c.g5rt.appengine.ui.core.common.component.ProcessUiCoreCommonServices;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.component.ProcessUiCoreXbslCompileServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.component.ProcessUiDynamicListCommonServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.component.ProcessDynamiclistXbslCompileServices;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.component.ProcessGlobalClientEventXbslServices;
import com.e1c.g5rt.appengine.ui.misc.common.component.ProcessUiMiscCommonServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.component.ProcessUiStdComponentsCommonServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.component.ProcessStdComponentsXbslCompileServices;
import com.e1c.g5rt.appengine.ui.xbsl.common.component.ProcessUiXbslCommonServices;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.component.ProcessUnifiedMobileClientCommonServices;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.component.ProcessUnifiedMobileClientXbslCtServices;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.component.ProcessVirtualTableXbslCompiletimeServices;

import dagger.Module;

/**
 * Represents a dagger provider of all (unbounded to a particular tier) services in the Common project
 */
@Module(includes = {
        ProcessMddCommonServices.class,
        ProcessCoreBslCtServices.class,
        ProcessCoreEntityCommonServices.class,
        ProcessEntityLockingCommonServices.class,
        ProcessEntityLockingXbslCompiletimeServices.class,
        ProcessCoreBinaryApiServices.class,
        ProcessEntityXbslCompileTimeServices.class,
        ProcessProjectDescriptionCtXbslServices.class,
        ProcessBinaryCtXbslServices.class,
        ProcessCommonModuleXbslServices.class,
        ProcessCatalogCommonServices.class,
        ProcessDocumentCommonServices.class,
        ProcessSettingsStorageCommonServices.class,
        ProcessCatalogXbslCtServices.class,
        ProcessDocumentXbslCtServices.class,
        ProcessSettingsStorageXbslCtServices.class,
        ProcessInformationRegisterCommonServices.class,
        ProcessInformationRegisterXbslCtServices.class,
        ProcessAccumulationRegisterCommonServices.class,
        ProcessAccumulationRegisterXbslCtServices.class,
        ProcessTreeSqlXbslCommonServices.class,
        ProcessFtsBslCompileTimeServices.class,
        ProcessTreeSqlXbslCtServices.class,
        ProcessResourcesXbslCompiletimeServices.class,
        BackgroundJobProcessServices.class,
        ProcessDataLayerCommonServices.class,
        ProcessAppliedObjectsCommonServices.class,
        ProcessAppliedObjectsXbslCompiletimeServices.class,
        ProcessLocalizationXbslCtServices.class,
        ProcessCoreEnumXbslCtServices.class,
        ProcessCoreUiCommonServices.class,
        ProcessCoreUiModelCommonServices.class,
        ProcessCoreComponentsCommonServices.class,
        ProcessUiCoreCommonServices.class,
        ProcessUiCommandInterfaceCommonServices.class,
        ProcessUiCoreXbslCompileServices.class,
        ProcessUiDynamicListCommonServices.class,
        ProcessCoreUiSharedCommonServices.class,
        ProcessUiStdComponentsCommonServices.class,
        ProcessStdComponentsXbslCompileServices.class,
        ProcessDynamiclistXbslCompileServices.class,
        ProcessUiSharedXbslCompileServices.class,
        ProcessUiCommandInterfaceXbslCompileServices.class,
        ProcessUiMiscCommonServices.class,
        ProcessUiXbslCommonServices.class,
        ProcessUsersStdSelfMaintenanceCommonServices.class,
        ProcessStdUsersSelfMaintenanceXbslCompileServices.class,
        ProcessScheduledJobXbslCtServices.class,
        ProcessAccessControlCoreCommonServices.class,
        ProcessClientXbslCtServices.class,
        ProcessEventLogServices.class,
        ProcessEventLogXbslCtServices.class,
        ProcessProjectResourcesServices.class,
        ProcessBackgroundJobCoreServices.class,
        ProcessGlobalClientEventXbslServices.class,
        ProcessContractsCtXbslServices.class,
        ProcessExchangePlanCommonServices.class,
        ProcessExchangePlanXbslCtServices.class,
        ProcessContractsCommonServices.class,
        ProcessSecureStorageXbslCtServices.class,
        ProcessNavlinksXbslCtServices.class,
        ProcessNavlinksCommonServices.class,
        ProcessReportingCtXbslServices.class,
        ProcessLocationXbslCtServices.class,
        ProcessLocationCommonServices.class,
        ProcessReflectionXbslCtServices.class,
        ProcessCommonCoreReflectionServices.class,
        ProcessCommonReflectionServices.class,
        ProcessNavlinksCommonServices.class,
        ProcessGeofenceXbslCtServices.class,
        ProcessGeofenceCommonServices.class,
        ProcessReportCommonServices.class,
        ProcessDataDeletionCommonServices.class,
        ProcessDataDeletionXbslCtServices.class,
        ProcessSoapServiceClientXbslCtServices.class,
        ProcessVirtualTableXbslCompiletimeServices.class,
        ProcessDataSchemaCommonServices.class,
        ProcessStructureCommonServices.class,
        ProcessEnumerationCommonServices.class,
        ProcessUnifiedMobileClientXbslCtServices.class,
        ProcessUnifiedMobileClientCommonServices.class,
        ProcessClientDeviceCommonServices.class,
        ProcessClientDeviceXbslCtServices.class,
        ProcessSecretCommonServices.class,
})
public abstract class ProcessCommonAnyServices {
}
