package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ApplicationDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule;
import com.e1c.g5rt.appengine.core.numbering.common.component.MetadataCoreNumberingCommonServices;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule;
import com.e1c.g5rt.appengine.ecs.common.component.ProcessEcsCommonServices;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.MetadataTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for creating a ProcessComponent. The class itself holds no state.
 */
@DaggerGenerated
final class DaggerProcessComponent {
    /**
     * No instances. builder() is the only way in.
     */
    private DaggerProcessComponent() {}

    /**
     * Each call returns an independent builder with nothing set, so nothing is shared between
     * builders unless a caller passes the same service object to both.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder: every setter returns this, so calls chain in any order. Only the nine fields
     * below reach the component. All other setters accept their argument and discard it.
     */
    static final class Builder {
        /**
         * Each field stays null until its setter runs, or until build() fills it with a default
         * where one exists.
         */
        private ProcessMddCommonServices processMddCommonServices;
        private ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices;
        private ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices;
        private ProcessDataLayerCommonServices processDataLayerCommonServices;
        private ProcessCoreDesigntimeServices processCoreDesigntimeServices;
        private ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices;
        private ProcessEsbDesigntimeServices processEsbDesigntimeServices;
        private ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices;
        private ProcessServices processServices;

        private Builder() {}

        @Deprecated
        public Builder coreEntityCommonMdModule(CoreEntityCommonMdModule coreEntityCommonMdModule) {
            Preconditions.checkNotNull(coreEntityCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiComponentsCommonMdModule(
                CoreUiComponentsCommonMdModule coreUiComponentsCommonMdModule) {
            Preconditions.checkNotNull(coreUiComponentsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiCommonMdModule(CoreUiCommonMdModule coreUiCommonMdModule) {
            Preconditions.checkNotNull(coreUiCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder uiEntityCommonMdModule(UiEntityCommonMdModule uiEntityCommonMdModule) {
            Preconditions.checkNotNull(uiEntityCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreMddCommonMdModule(CoreMddCommonMdModule coreMddCommonMdModule) {
            Preconditions.checkNotNull(coreMddCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreMddGeneratorMdModule(CoreMddGeneratorMdModule coreMddGeneratorMdModule) {
            Preconditions.checkNotNull(coreMddGeneratorMdModule);
            return this;
        }

        @Deprecated
        public Builder commonModuleCommonMdModule(
                CommonModuleCommonMdModule commonModuleCommonMdModule) {
            Preconditions.checkNotNull(commonModuleCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataDataLayerCommonServices(
                MetadataDataLayerCommonServices metadataDataLayerCommonServices) {
            Preconditions.checkNotNull(metadataDataLayerCommonServices);
            return this;
        }

        @Deprecated
        public Builder coreDatalayerCommonMdModule(
                CoreDatalayerCommonMdModule coreDatalayerCommonMdModule) {
            Preconditions.checkNotNull(coreDatalayerCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreEnumerationCommonMdModule(
                CoreEnumerationCommonMdModule coreEnumerationCommonMdModule) {
            Preconditions.checkNotNull(coreEnumerationCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder localizationCommonMdModule(
                LocalizationCommonMdModule localizationCommonMdModule) {
            Preconditions.checkNotNull(localizationCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreBslCompileTimeMdModule(
                CoreBslCompileTimeMdModule coreBslCompileTimeMdModule) {
            Preconditions.checkNotNull(coreBslCompileTimeMdModule);
            return this;
        }

        @Deprecated
        public Builder coreAccessControlCommonMdModule(
                CoreAccessControlCommonMdModule coreAccessControlCommonMdModule) {
            Preconditions.checkNotNull(coreAccessControlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accessControlCommonMdModule(
                AccessControlCommonMdModule accessControlCommonMdModule) {
            Preconditions.checkNotNull(accessControlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder uiStdComponentsCommonMdModule(
                UiStdComponentsCommonMdModule uiStdComponentsCommonMdModule) {
            Preconditions.checkNotNull(uiStdComponentsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder catalogCommonMdModule(CatalogCommonMdModule catalogCommonMdModule) {
            Preconditions.checkNotNull(catalogCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder documentCommonMdModule(DocumentCommonMdModule documentCommonMdModule) {
            Preconditions.checkNotNull(documentCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder settingsStorageCommonMdModule(
                SettingsStorageCommonMdModule settingsStorageCommonMdModule) {
            Preconditions.checkNotNull(settingsStorageCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiModelMdModule(CoreUiModelMdModule coreUiModelMdModule) {
            Preconditions.checkNotNull(coreUiModelMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiSharedCommonRtMetadataMdModule(
                CoreUiSharedCommonRtMetadataMdModule coreUiSharedCommonRtMetadataMdModule) {
            Preconditions.checkNotNull(coreUiSharedCommonRtMetadataMdModule);
            return this;
        }

        @Deprecated
        public Builder uiCommandInterfaceCommonMdModule(
                UiCommandInterfaceCommonMdModule uiCommandInterfaceCommonMdModule) {
            Preconditions.checkNotNull(uiCommandInterfaceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataCoreNumberingCommonServices(
                MetadataCoreNumberingCommonServices metadataCoreNumberingCommonServices) {
            Preconditions.checkNotNull(metadataCoreNumberingCommonServices);
            return this;
        }

        @Deprecated
        public Builder coreNumberingCommonMdModule(
                CoreNumberingCommonMdModule coreNumberingCommonMdModule) {
            Preconditions.checkNotNull(coreNumberingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreProjectResourcesMdModule(
                CoreProjectResourcesMdModule coreProjectResourcesMdModule) {
            Preconditions.checkNotNull(coreProjectResourcesMdModule);
            return this;
        }

        @Deprecated
        public Builder coreDatalayerRuntimeMdModule(
                CoreDatalayerRuntimeMdModule coreDatalayerRuntimeMdModule) {
            Preconditions.checkNotNull(coreDatalayerRuntimeMdModule);
            return this;
        }

        @Deprecated
        public Builder coreEntityLockingCommonMdModule(
                CoreEntityLockingCommonMdModule coreEntityLockingCommonMdModule) {
            Preconditions.checkNotNull(coreEntityLockingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder informationRegisterCommonMdModule(
                InformationRegisterCommonMdModule informationRegisterCommonMdModule) {
            Preconditions.checkNotNull(informationRegisterCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accumulationRegisterCommonMdModule(
                AccumulationRegisterCommonMdModule accumulationRegisterCommonMdModule) {
            Preconditions.checkNotNull(accumulationRegisterCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder structureCommonMdModule(StructureCommonMdModule structureCommonMdModule) {
            Preconditions.checkNotNull(structureCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataTreeSqlXbslCommonServices(
                MetadataTreeSqlXbslCommonServices metadataTreeSqlXbslCommonServices) {
            Preconditions.checkNotNull(metadataTreeSqlXbslCommonServices);
            return this;
        }

        @Deprecated
        public Builder treeSqlCommonMdModule(TreeSqlCommonMdModule treeSqlCommonMdModule) {
            Preconditions.checkNotNull(treeSqlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder globalClientEventCommonMdModule(
                GlobalClientEventCommonMdModule globalClientEventCommonMdModule) {
            Preconditions.checkNotNull(globalClientEventCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder contractsCommonMdModule(ContractsCommonMdModule contractsCommonMdModule) {
            Preconditions.checkNotNull(contractsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder exchangePlanCommonMdModule(
                ExchangePlanCommonMdModule exchangePlanCommonMdModule) {
            Preconditions.checkNotNull(exchangePlanCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder eventLogCommonMdModule(EventLogCommonMdModule eventLogCommonMdModule) {
            Preconditions.checkNotNull(eventLogCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder reportingCommonMdModule(ReportingCommonMdModule reportingCommonMdModule) {
            Preconditions.checkNotNull(reportingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapCommonMdModule(SoapCommonMdModule soapCommonMdModule) {
            Preconditions.checkNotNull(soapCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapServiceClientCommonMdModule(
                SoapServiceClientCommonMdModule soapServiceClientCommonMdModule) {
            Preconditions.checkNotNull(soapServiceClientCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder virtualTableCommonMdModule(
                VirtualTableCommonMdModule virtualTableCommonMdModule) {
            Preconditions.checkNotNull(virtualTableCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder mobileAppCommonMdModule(MobileAppCommonMdModule mobileAppCommonMdModule) {
            Preconditions.checkNotNull(mobileAppCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dynamicListCommonMdModule(
                DynamicListCommonMdModule dynamicListCommonMdModule) {
            Preconditions.checkNotNull(dynamicListCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dataSchemaCommonMdModule(DataSchemaCommonMdModule dataSchemaCommonMdModule) {
            Preconditions.checkNotNull(dataSchemaCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dataConversionCommonMdModule(
                DataConversionCommonMdModule dataConversionCommonMdModule) {
            Preconditions.checkNotNull(dataConversionCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder httpCommonMdModule(HttpCommonMdModule httpCommonMdModule) {
            Preconditions.checkNotNull(httpCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder httpServiceCommonMdModule(
                HttpServiceCommonMdModule httpServiceCommonMdModule) {
            Preconditions.checkNotNull(httpServiceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder scheduledJobCommonMdModule(
                ScheduledJobCommonMdModule scheduledJobCommonMdModule) {
            Preconditions.checkNotNull(scheduledJobCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder esbCommonMdModule(EsbCommonMdModule esbCommonMdModule) {
            Preconditions.checkNotNull(esbCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accessKeysCommonMdModule(
                AccessKeysCommonMdModule accessKeysCommonMdModule) {
            Preconditions.checkNotNull(accessKeysCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapServiceCommonMdModule(
                SoapServiceCommonMdModule soapServiceCommonMdModule) {
            Preconditions.checkNotNull(soapServiceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder selfmaintenanceCommonMdModule(
                SelfmaintenanceCommonMdModule selfmaintenanceCommonMdModule) {
            Preconditions.checkNotNull(selfmaintenanceCommonMdModule);
            return this;
        }

        /**
         * Stores the service for build(). A later call replaces the earlier value. Null is
         * rejected with NullPointerException, so a field can't be cleared back to "unset" once
         * given. The same rules apply to every storing setter below.
         */
        public Builder processMddCommonServices(
                ProcessMddCommonServices processMddCommonServices) {
            this.processMddCommonServices = Preconditions.checkNotNull(processMddCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslCommonServices.
         */
        public Builder processTreeSqlXbslCommonServices(
                ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices) {
            this.processTreeSqlXbslCommonServices =
                    Preconditions.checkNotNull(processTreeSqlXbslCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslCtServices.
         */
        public Builder processTreeSqlXbslCtServices(
                ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices) {
            this.processTreeSqlXbslCtServices =
                    Preconditions.checkNotNull(processTreeSqlXbslCtServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessDataLayerCommonServices.
         */
        public Builder processDataLayerCommonServices(
                ProcessDataLayerCommonServices processDataLayerCommonServices) {
            this.processDataLayerCommonServices =
                    Preconditions.checkNotNull(processDataLayerCommonServices);
            return this;
        }

        /**
         * Required. build() throws IllegalStateException if this was never called.
         */
        public Builder processCoreDesigntimeServices(
                ProcessCoreDesigntimeServices processCoreDesigntimeServices) {
            this.processCoreDesigntimeServices =
                    Preconditions.checkNotNull(processCoreDesigntimeServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslDesignTimeServices.
         */
        public Builder processTreeSqlXbslDesignTimeServices(
                ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices) {
            this.processTreeSqlXbslDesignTimeServices =
                    Preconditions.checkNotNull(processTreeSqlXbslDesignTimeServices);
            return this;
        }

        /**
         * Unlike the other Process* setters, this one does not store its argument, so build()
         * never sees it. Only the null check remains.
         */
        @Deprecated
        public Builder processEcsCommonServices(
                ProcessEcsCommonServices processEcsCommonServices) {
            Preconditions.checkNotNull(processEcsCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessEsbDesigntimeServices.
         */
        public Builder processEsbDesigntimeServices(
                ProcessEsbDesigntimeServices processEsbDesigntimeServices) {
            this.processEsbDesigntimeServices =
                    Preconditions.checkNotNull(processEsbDesigntimeServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessSecretDesigntimeDesktopServices.
         */
        public Builder processSecretDesigntimeDesktopServices(
                ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices) {
            this.processSecretDesigntimeDesktopServices =
                    Preconditions.checkNotNull(processSecretDesigntimeDesktopServices);
            return this;
        }

        /**
         * Required. build() throws IllegalStateException if this was never called.
         */
        public Builder processServices(ProcessServices processServices) {
            this.processServices = Preconditions.checkNotNull(processServices);
            return this;
        }

        /**
         * Builds the component from the collected services. Three services have no default and
         * must have been set: the Mdd common services, the core design-time services and the
         * process services. A missing one stops the build with an IllegalStateException naming its
         * class. The other five fall back to a fresh instance made with their no-argument
         * constructor.
         */
        public ProcessComponent build() {
            // Checked first, so when nothing was set the error names ProcessMddCommonServices. The
            // other two requirements are only reported once this one is present.
            Preconditions.checkBuilderRequirement(processMddCommonServices, ProcessMddCommonServices.class);
            if (processTreeSqlXbslCommonServices == null) {
                // The default is written back into the builder field, not just passed on. A second
                // build() on the same builder therefore hands the same default instance to both
                // components. A default created here also stays on the builder when a later
                // requirement check fails.
                this.processTreeSqlXbslCommonServices = new ProcessTreeSqlXbslCommonServices();
            }
            if (processTreeSqlXbslCtServices == null) {
                this.processTreeSqlXbslCtServices = new ProcessTreeSqlXbslCtServices();
            }
            if (processDataLayerCommonServices == null) {
                this.processDataLayerCommonServices = new ProcessDataLayerCommonServices();
            }
            // Runs after the first three defaults are already filled in. If it fails, those
            // defaults stay on the builder and are reused by the next build().
            Preconditions.checkBuilderRequirement(processCoreDesigntimeServices, ProcessCoreDesigntimeServices.class);
            if (processTreeSqlXbslDesignTimeServices == null) {
                this.processTreeSqlXbslDesignTimeServices = new ProcessTreeSqlXbslDesignTimeServices();
            }
            if (processEsbDesigntimeServices == null) {
                this.processEsbDesigntimeServices = new ProcessEsbDesigntimeServices();
            }
            if (processSecretDesigntimeDesktopServices == null) {
                this.processSecretDesigntimeDesktopServices = new ProcessSecretDesigntimeDesktopServices();
            }
            // Last check. By this point every optional field has been filled, so the constructor
            // below never receives null.
            Preconditions.checkBuilderRequirement(processServices, ProcessServices.class);
            // Arguments are positional, but each of the nine has a distinct type, so a misordered
            // call fails to compile rather than wiring one service into another's slot.
            return new ProcessComponentImpl(processMddCommonServices, processTreeSqlXbslCommonServices, processTreeSqlXbslCtServices, processDataLayerCommonServices, processCoreDesigntimeServices, processTreeSqlXbslDesignTimeServices, processEsbDesigntimeServices, processSecretDesigntimeDesktopServices, processServices);
        }
    }

    private static final class ApplicationContainerImpl implements ApplicationContainer {
        private final ApplicationServices applicationServices;
        private final ApplicationDataLayerCommonServices applicationDataLayerCommonServices;
        private final ProcessComponentImpl processComponentImpl;

    }
}
