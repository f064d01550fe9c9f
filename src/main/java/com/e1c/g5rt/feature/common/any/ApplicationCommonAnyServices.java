package com.e1c.g5rt.feature.common.any;

import com.e1c.g5rt.appengine.accumulationregister.common.component.ApplicationAccumulationRegisterCommonServices;
import com.e1c.g5rt.appengine.catalog.common.component.ApplicationCatalogCommonServices;
import com.e1c.g5rt.appengine.commonmodule.common.component.ApplicationCommonModuleCommonServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.component.ApplicationCoreBslCtServices;
import com.e1c.g5rt.appengine.core.contracts.common.component.ApplicationContractsCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ApplicationDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.entity.common.component.ApplicationCoreEntityCommonServices;
import com.e1c.g5rt.appengine.core.enumeration.common.component.ApplicationCoreEnumerationCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.ApplicationMddServices;
import com.e1c.g5rt.appengine.core.ui.components.common.component.ApplicationCoreUiComponentsCommonServices;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ApplicationCoreUiModelCommonServices;
import com.e1c.g5rt.appengine.document.common.component.ApplicationDocumentCommonServices;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ApplicationExchangePlanCommonServices;
import com.e1c.g5rt.appengine.informationregister.common.component.ApplicationInformationRegisterCommonServices;
import com.e1c.g5rt.appengine.reporting.common.component.ApplicationReportCommonServices;
import com.e1c.g5rt.appengine.selfmaintenance.common.component.ApplicationUsersStdSelfMaintenanceCommonServices;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ApplicationSettingsStorageCommonServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.ApplicationUiCommandInterfaceCommonServices;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.component.ApplicationGlobalClientEventCommonServices;
import com.e1c.g5rt.appengine.ui.misc.common.component.ApplicationUiMiscCommonServices;
import com.e1c.g5rt.appengine.ui.xbsl.common.component.ApplicationUiXbslCommonServices;
import com.e1c.g5rt.appengine.users.common.component.ApplicationUsersCommonServices;
import com.e1c.g5rt.appengine.virtualtable.common.component.ApplicationVirtualTableCommonServices;

import dagger.Module;

/**
 * Represents a dagger provider of all (unbounded to a particular tier) services in the Common project
 */
@Module(includes = {
        ApplicationMddServices.class,
        ApplicationCoreBslCtServices.class,
        ApplicationCoreUiModelCommonServices.class,
        ApplicationCoreUiComponentsCommonServices.class,
        ApplicationCoreEntityCommonServices.class,
        ApplicationUiMiscCommonServices.class,
        ApplicationUiCommandInterfaceCommonServices.class,
        ApplicationUiXbslCommonServices.class,
        ApplicationGlobalClientEventCommonServices.class,
        ApplicationCommonModuleCommonServices.class,
        ApplicationContractsCommonServices.class,
        ApplicationCoreEnumerationCommonServices.class,
        ApplicationCatalogCommonServices.class,
        ApplicationDocumentCommonServices.class,
        ApplicationSettingsStorageCommonServices.class,
        ApplicationInformationRegisterCommonServices.class,
        ApplicationAccumulationRegisterCommonServices.class,
        ApplicationExchangePlanCommonServices.class,
        ApplicationReportCommonServices.class,
        ApplicationUsersCommonServices.class,
        ApplicationVirtualTableCommonServices.class,
        ApplicationDataLayerCommonServices.class,
        ApplicationUsersStdSelfMaintenanceCommonServices.class
})
public abstract class ApplicationCommonAnyServices {
}
