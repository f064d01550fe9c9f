package com.e1c.g5rt.feature.metadata.any;

import com.e1c.g5rt.appengine.accesscontrol.common.component.MetadataAccessControlCommonServices;
import com.e1c.g5rt.appengine.accesscontrol.common.component.MetadataPrivilegeOnElementCommonServices;
import com.e1c.g5rt.appengine.accumulationregister.common.component.MetadataAccumulationRegisterCommonServices;
import com.e1c.g5rt.appengine.catalog.common.component.MetadataCatalogCommonServices;
import com.e1c.g5rt.appengine.commonmodule.common.component.MetadataCommonModuleCommonServices;
import com.e1c.g5rt.appengine.core.accesscontrol.common.component.MetadataAccessControlCoreCommonServices;
import com.e1c.g5rt.appengine.core.binary.component.MetadataCoreBinaryApiServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.component.MetadataCoreBslCtServices;
import com.e1c.g5rt.appengine.core.contracts.common.component.MetadataContractsCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.MetadataDatalayerServices;
import com.e1c.g5rt.appengine.core.entity.common.component.MetadataCoreEntityCommonServices;
import com.e1c.g5rt.appengine.core.entitylocking.common.component.MetadataEntityLockingCommonServices;
import com.e1c.g5rt.appengine.core.enumeration.common.component.MetadataCoreEnumerationCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.MetadataMddServices;
import com.e1c.g5rt.appengine.core.mdd.generator.component.MetadataMddGeneratorServices;
import com.e1c.g5rt.appengine.core.numbering.common.component.MetadataCoreNumberingCommonServices;
import com.e1c.g5rt.appengine.core.prjresources.component.MetadataProjectResourcesServices;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.component.MetadataSerializationServices;
import com.e1c.g5rt.appengine.core.rtmetadata.types.component.MetadataTypesServices;
import com.e1c.g5rt.appengine.core.ui.common.component.MetadataCoreUiCommonServices;
import com.e1c.g5rt.appengine.core.ui.components.common.component.MetadataCoreComponentsCommonServices;
import com.e1c.g5rt.appengine.core.ui.model.common.component.MetadataCoreUiModelCommonServices;
import com.e1c.g5rt.appengine.core.ui.shared.common.component.MetadataCoreUiSharedCommonServices;
import com.e1c.g5rt.appengine.dataconversion.common.component.MetadataDataConversionCommonServices;
import com.e1c.g5rt.appengine.dataschema.common.component.MetadataDataSchemaCommonServices;
import com.e1c.g5rt.appengine.document.common.component.MetadataDocumentCommonServices;
import com.e1c.g5rt.appengine.enumeration.common.component.MetadataEnumerationCommonServices;
import com.e1c.g5rt.appengine.eventlog.common.component.MetadataEventLogCommonServices;
import com.e1c.g5rt.appengine.exchangeplan.common.component.MetadataExchangePlanCommonServices;
import com.e1c.g5rt.appengine.informationregister.common.component.MetadataInformationRegisterCommonServices;
import com.e1c.g5rt.appengine.localization.common.component.MetadataLocalizedStringsCommonServices;
import com.e1c.g5rt.appengine.mobileapp.common.component.MetadataMobileAppCommonServices;
import com.e1c.g5rt.appengine.reporting.common.component.MetadataReportCommonServices;
import com.e1c.g5rt.appengine.settingsstorage.common.component.MetadataSettingsStorageCommonServices;
import com.e1c.g5rt.appengine.soap.client.common.component.MetadataSoapServiceClientCommonServices;
import com.e1c.g5rt.appengine.soap.common.component.MetadataSoapCommonServices;
import com.e1c.g5rt.appengine.structure.common.component.MetadataStructureCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.MetadataTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.MetadataTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.MetadataUiCommandInterfaceServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.component.MetadataUiDynamicListCommonServices;
import com.e1c.g5rt.appengine.ui.entity.common.component.MetadataUiEntityCommonServices;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.component.MetadataGlobalClientEventCommonServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.component.MetadataUiStdComponentsCommonServices;
import com.e1c.g5rt.appengine.virtualtable.common.component.MetadataVirtualTableCommonServices;

/**
 * Configuration of metadata services.
 */
@dagger.Module(includes = {
	MetadataSerializationServices.class,
	MetadataTypesServices.class,
	MetadataCoreEntityCommonServices.class,
	MetadataCoreComponentsCommonServices.class,
	MetadataCoreUiCommonServices.class,
	MetadataUiEntityCommonServices.class,
	MetadataMddServices.class,
	MetadataMddGeneratorServices.class,
	MetadataCoreEntityCommonServices.class,
	MetadataCommonModuleCommonServices.class,
	MetadataDataLayerCommonServices.class,
	MetadataCoreEnumerationCommonServices.class,
	MetadataPrivilegeOnElementCommonServices.class,
	MetadataEnumerationCommonServices.class,
	MetadataLocalizedStringsCommonServices.class,
	MetadataCoreBslCtServices.class,
	MetadataAccessControlCoreCommonServices.class,
	MetadataAccessControlCommonServices.class,
	MetadataCoreBinaryApiServices.class,
	MetadataUiStdComponentsCommonServices.class,
	MetadataCatalogCommonServices.class,
	MetadataDocumentCommonServices.class,
	MetadataSettingsStorageCommonServices.class,
	MetadataCoreUiModelCommonServices.class,
	MetadataCoreUiSharedCommonServices.class,
	MetadataUiCommandInterfaceServices.class,
	MetadataCoreNumberingCommonServices.class,
	MetadataProjectResourcesServices.class,
	MetadataDatalayerServices.class,
	MetadataEntityLockingCommonServices.class,
	MetadataInformationRegisterCommonServices.class,
	MetadataAccumulationRegisterCommonServices.class,
	MetadataStructureCommonServices.class,
	MetadataTreeSqlXbslCommonServices.class,
	MetadataGlobalClientEventCommonServices.class,
	MetadataContractsCommonServices.class,
	MetadataTreeSqlXbslCtServices.class,
	MetadataExchangePlanCommonServices.class,
	MetadataEventLogCommonServices.class,
	MetadataReportCommonServices.class,
	MetadataSoapCommonServices.class,
	MetadataSoapServiceClientCommonServices.class,
	MetadataVirtualTableCommonServices.class,
	MetadataMobileAppCommonServices.class,
	MetadataUiDynamicListCommonServices.class,
	MetadataMobileAppCommonServices.class,
	MetadataDataSchemaCommonServices.class,
	MetadataDataConversionCommonServices.class,
})
public abstract class MetadataAnyServices {

}
