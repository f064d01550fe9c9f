package com.e1c.g5rt.feature.designtime.any;

import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices;
import com.e1c.g5rt.appengine.binary.designtime.component.ProcessBinaryDesigntimeServices;
import com.e1c.g5rt.appengine.catalog.designtime.component.ProcessCatalogDesigntimeServices;
import com.e1c.g5rt.appengine.commonmodule.designtime.component.ProcessCommonModuleDesigntimeServices;
import com.e1c.g5rt.appengine.core.contracts.designtime.component.ProcessContractsDesigntimeServices;
import com.e1c.g5rt.appengine.core.datalayer.designtime.component.ProcessDatalayerDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices;
import com.e1c.g5rt.appengine.core.enumeration.designtime.component.ProcessCoreEnumerationDesigntimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices;
import com.e1c.g5rt.appengine.core.ui.components.designtime.component.ProcessCoreComponentsDesigntimeServices;
import com.e1c.g5rt.appengine.core.ui.designtime.components.ProcessUiDesigntimeServices;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.component.ProcessCoreUiSharedDesigntimeServices;
import com.e1c.g5rt.appengine.dataconversion.designtime.component.ProcessDataConversionDesigntimeServices;
import com.e1c.g5rt.appengine.datadeletion.designtime.component.ProcessDataDeletionDesigntimeServices;
import com.e1c.g5rt.appengine.dataschema.designtime.component.ProcessDataSchemaDesigntimeServices;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices;
import com.e1c.g5rt.appengine.enumeration.designtime.component.ProcessEnumerationDesigntimeServices;
import com.e1c.g5rt.appengine.eventlog.designtime.component.ProcessEventLogDesignTimeServices;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices;
import com.e1c.g5rt.appengine.ftext.designtime.component.ProcessFtsDesigntimeServices;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices;
import com.e1c.g5rt.appengine.localization.designtime.component.ProcessLocalizedStringsDesigntimeServices;
import com.e1c.g5rt.appengine.mobileapp.designtime.component.ProcessMobileAppDesigntimeServices;
import com.e1c.g5rt.appengine.prjresources.designtime.component.ProcessProjectResourcesDesigntimeServices;
import com.e1c.g5rt.appengine.reporting.designtime.component.ProcessReportDesigntimeServices;
import com.e1c.g5rt.appengine.scheduledjob.designtime.component.ProcessScheduledJobDesignTimeServices;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices;
import com.e1c.g5rt.appengine.soap.client.designtime.component.ProcessSoapServiceClientDesigntimeServices;
import com.e1c.g5rt.appengine.structure.designtime.component.ProcessUserStructureDesigntimeServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.component.ProcessUiAutoDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.component.ProcessUiCommandInterfaceDesigntimeServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.component.ProcessUiDynamicListDesigntimeServices;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.component.ProcessGlobalClientEventDesigntimeServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices;
import com.e1c.g5rt.appengine.virtualtable.designtime.component.ProcessVirtualTableDesigntimeServices;
import com.e1c.g5rt.appengine.xmlresolver.designtime.component.ProcessXmlResolverDesigntimeServices;
import com.e1c.g5rt.feature.common.any.ProcessCommonAnyServices;
import com.e1c.g5rt.feature.metadata.any.MetadataAnyServices;

/**
 * Сервисы времени разработки для процесса.
 */
@dagger.Module(includes = {
  MetadataAnyServices.class,
  ProcessCommonAnyServices.class,
  ProcessCoreDesigntimeServices.class ,
  ProcessCatalogDesigntimeServices.class,
  ProcessDocumentDesigntimeServices.class,
  ProcessSettingsStorageDesigntimeServices.class,
  ProcessInformationRegisterDesignTimeServices.class,
  ProcessAccumulationRegisterDesigntimeServices.class,
  ProcessCoreComponentsDesigntimeServices.class,
  ProcessUiDynamicListDesigntimeServices.class,
  ProcessCoreUiSharedDesigntimeServices.class,
  ProcessUiStdComponentsDesigntimeServices.class,
  ProcessUiCommandInterfaceDesigntimeServices.class,
  ProcessCommonModuleDesigntimeServices.class,
  ProcessLocalizedStringsDesigntimeServices.class,
  ProcessCoreEnumerationDesigntimeServices.class,
  ProcessEnumerationDesigntimeServices.class,
  ProcessBinaryDesigntimeServices.class,
  ProcessProjectResourcesDesigntimeServices.class,
  ProcessScheduledJobDesignTimeServices.class,
  ProcessMddGeneratorServices.class,
  ProcessUiAutoDesignTimeServices.class,
  ProcessUiEntityDesignTimeServices.class,
  ProcessDatalayerDesigntimeServices.class,
  ProcessEventLogDesignTimeServices.class,
  ProcessCoreEntityDesignTimeServices.class,
  ProcessGlobalClientEventDesigntimeServices.class,
  ProcessUserStructureDesigntimeServices.class,
  ProcessUiDesigntimeServices.class,
  ProcessContractsDesigntimeServices.class,
  ProcessTreeSqlXbslDesignTimeServices.class,
  ProcessExchangePlanDesigntimeServices.class,
  ProcessReportDesigntimeServices.class,
  ProcessSoapServiceClientDesigntimeServices.class,
  ProcessVirtualTableDesigntimeServices.class,
  ProcessMobileAppDesigntimeServices.class,
  ProcessDataDeletionDesigntimeServices.class,
  ProcessXmlResolverDesigntimeServices.class,
  ProcessDataSchemaDesigntimeServices.class,
  ProcessDataConversionDesigntimeServices.class,
  ProcessFtsDesigntimeServices.class,
})
public abstract class ProcessDesigntimeAnyServices {
}
