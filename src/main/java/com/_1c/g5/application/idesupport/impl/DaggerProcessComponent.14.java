package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogClientEntityServicePart;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionViewsProducer;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentClientEntityServicePart;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Component holder for the process-wide object graph. Wiring happens once, through the initializeN
 * methods; the objects themselves are built lazily when a provider's get() is first called.
 */
@DaggerGenerated
final class DaggerProcessComponent {

    /**
     * Every Provider field here is written once during initialization and only read afterwards.
     * The whole graph must be wired before the first get() on any of them.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {
        /**
         * Handed to each SwitchingProvider so its case code can reach the other provider fields of
         * this same instance when it builds an object.
         */
        private final ProcessComponentImpl processComponentImpl = this;

        /**
         * Fields come in pairs: a raw SwitchingProvider typed by the concrete class, then a
         * DoubleCheck wrapper typed by the interface. Only the interface-typed field caches its
         * instance.
         */
        private Provider<EditEditingSettingsImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider;

        /**
         * Memoized view of the field above, so every consumer of this interface binding shares one
         * instance.
         */
        private Provider<IImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<SwitcherEditingSettingsImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<DefaultImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider2;

        /**
         * Not wrapped in DoubleCheck, so each get() builds a new set object.
         */
        private Provider<Set<IImplicitValueRtMetadataProducer>> setOfIImplicitValueRtMetadataProducerProvider;

        private Provider<RtMetadataGeneratorForValueObjects> rtMetadataGeneratorForValueObjectsProvider;

        private Provider<AutoApplicationRtMetadataProducer> autoApplicationRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> autoApplicationRtMetadataProducerProvider2;

        private Provider<ProjectCommandInterfaceFragmentRtMetadataProducer> projectCommandInterfaceFragmentRtMetadataProducerProvider;

        private Provider<ICommandInterfaceFragmentRtMetadataProducer> ifragmentMetadataProducerProvider;

        private Provider<AutoCommandInterfaceRootFragmentRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider2;

        private Provider<ProjectInfoRtMetadataProducer> projectInfoRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> projectInfoRtMetadataProducerProvider2;

        private Provider<DataDeletionViewsProducer> dataDeletionViewsProducerProvider;

        private Provider<IProjectRtMetadataProducer> systemViewsProducerProvider;

        private Provider<AccessControlInfoForSystemActionProvider> accessControlInfoForSystemActionProvider;

        private Provider<AccessControlInfoForCatalogItemProvider> accessControlInfoForCatalogItemProvider;

        private Provider<AccessControlInfoForDocumentItemProvider> accessControlInfoForDocumentItemProvider;

        private Provider<AccessControlInfoForSettingsStorageItemProvider> accessControlInfoForSettingsStorageItemProvider;

        private Provider<AccessControlInfoForInformationRegisterRecordProvider> accessControlInfoForInformationRegisterRecordProvider;

        private Provider<AccessControlInfoForAccumulationRegisterRecordProvider> accessControlInfoForAccumulationRegisterRecordProvider;

        private Provider<AccessControlInfoForExchangePlanNodeProvider> accessControlInfoForExchangePlanNodeProvider;

        private Provider<AccessControlInfoForEntityContractItemProvider> accessControlInfoForEntityContractItemProvider;

        private Provider<AccessControlInfoForHttpServiceProvider> accessControlInfoForHttpServiceProvider;

        private Provider<AccessControlInfoForSoapServiceProvider> accessControlInfoForSoapServiceProvider;

        private Provider<AccessControlInfoProvider> accessControlInfoProvider;

        private Provider<AccessControlRtMetadataProducer> accessControlRtMetadataProducerProvider;

        private Provider<SystemPrivilegeRtMetadataProducer> systemPrivilegeRtMetadataProducerProvider;

        private Provider<IntegrationProcessesRtMetadataProducer> integrationProcessesRtMetadataProducerProvider;

        private Provider<UserSelfRegistrationProjectRtMetadataProducer> userSelfRegistrationProjectRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> userSelfRegistrationProjectRtMetadataProducerProvider2;

        private Provider<SubsystemAutoFragmentRtMetadataProducer> subsystemAutoFragmentRtMetadataProducerProvider;

        private Provider<ISubsystemRtMetadataProducer> subsystemAutoFragmentMdProducerProvider;

        /**
         * Unlike the implicit-value set, this set is memoized, so callers always receive the same
         * set instance.
         */
        private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider;

        private Provider<StdFormTypeProvider> stdFormTypeProvider;

        private Provider<IStdFormTypeProvider> stIStdFormTypeProvider;

        private Provider<CatalogClientEntityServicePart> catalogClientEntityServicePartProvider;

        private Provider<IClientEntityServicePart> catalogClientEntityServicePartProvider2;

        private Provider<DocumentClientEntityServicePart> documentClientEntityServicePartProvider;

        private Provider<IClientEntityServicePart> documentClientEntityServicePartProvider2;

        /**
         * Wiring is split across several initialize methods so no single generated method grows
         * past the JVM's bytecode size limit per method. This chunk only assigns fields; nothing
         * is instantiated here.
         */
        private void initialize3(final ProcessMddCommonServices processMddCommonServicesParam, final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam, final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam, final ProcessDataLayerCommonServices processDataLayerCommonServicesParam, final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam, final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam, final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam, final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam, final ProcessServices processServicesParam) {
            // Wraps a field that must already hold its SwitchingProvider before this method runs.
            // DoubleCheck.provider rejects a null delegate, so reordering the initialize calls
            // would fail here.
            editEditingSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(editEditingSettingsImplicitValueRtMetadataProducerProvider);
            // Each integer selects the case inside SwitchingProvider that builds this field's
            // type. Changing a number without changing the matching case makes get() build, or
            // fail to build, a different type.
            switcherEditingSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 165);
            // Raw provider first, then its cached wrapper. The wrapper captures the raw field's
            // current value, so the raw field must be assigned on the line before.
            switcherEditingSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(switcherEditingSettingsImplicitValueRtMetadataProducerProvider);
            defaultImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 166);
            defaultImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(defaultImplicitValueRtMetadataProducerProvider);
            // Left unscoped on purpose: each get() assembles a fresh set. The members are drawn
            // from their own providers, which may be the memoized ones above.
            this.setOfIImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 154);
            // Wrapped inline with no raw field kept, so only the cached instance is reachable from
            // this component.
            this.rtMetadataGeneratorForValueObjectsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 139));
            this.autoApplicationRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 136);
            this.autoApplicationRtMetadataProducerProvider2 = DoubleCheck.provider(autoApplicationRtMetadataProducerProvider);
            this.projectCommandInterfaceFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 168);
            this.ifragmentMetadataProducerProvider = DoubleCheck.provider(projectCommandInterfaceFragmentRtMetadataProducerProvider);
            this.autoCommandInterfaceRootFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 167);
            this.autoCommandInterfaceRootFragmentRtMetadataProducerProvider2 = DoubleCheck.provider(autoCommandInterfaceRootFragmentRtMetadataProducerProvider);
            this.projectInfoRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 169);
            this.projectInfoRtMetadataProducerProvider2 = DoubleCheck.provider(projectInfoRtMetadataProducerProvider);
            this.dataDeletionViewsProducerProvider = new SwitchingProvider<>(processComponentImpl, 170);
            this.systemViewsProducerProvider = DoubleCheck.provider(dataDeletionViewsProducerProvider);
            // From here the access-control providers are wrapped inline. Their ids run out of
            // textual order (173 comes after 174 to 183), which is harmless: SwitchingProvider
            // resolves dependencies through the fields at get() time, not at assignment time.
            this.accessControlInfoForSystemActionProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 174));
            this.accessControlInfoForCatalogItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 175));
            this.accessControlInfoForDocumentItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 176));
            this.accessControlInfoForSettingsStorageItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 177));
            this.accessControlInfoForInformationRegisterRecordProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 178));
            this.accessControlInfoForAccumulationRegisterRecordProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 179));
            this.accessControlInfoForExchangePlanNodeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 180));
            this.accessControlInfoForEntityContractItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 181));
            this.accessControlInfoForHttpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 182));
            this.accessControlInfoForSoapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 183));
            // Whatever this case builds may read the per-type access-control providers above when
            // it runs. Those fields are already assigned here, but only get() order matters, not
            // line order.
            this.accessControlInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 173));
            this.accessControlRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 172));
            this.systemPrivilegeRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 171));
            this.integrationProcessesRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 184));
            // Same raw-then-cached pattern as above. Consumers of the interface-typed field share
            // one instance, while the raw field builds a new one on every get().
            this.userSelfRegistrationProjectRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 185);
            this.userSelfRegistrationProjectRtMetadataProducerProvider2 = DoubleCheck.provider(userSelfRegistrationProjectRtMetadataProducerProvider);
            this.subsystemAutoFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 186);
            this.subsystemAutoFragmentMdProducerProvider = DoubleCheck.provider(subsystemAutoFragmentRtMetadataProducerProvider);
            // Memoized, so the set is built once on first use and the same instance is returned
            // afterwards. Any producer it pulls in is resolved at that first get().
            this.metadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 187));
            // The field names stIStdFormTypeProvider and stdFormTypeProvider differ only slightly.
            // Keep them distinct: the first is the cached interface binding, the second the
            // uncached concrete one.
            this.stdFormTypeProvider = new SwitchingProvider<>(processComponentImpl, 192);
            this.stIStdFormTypeProvider = DoubleCheck.provider(stdFormTypeProvider);
            this.catalogClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 191);
            this.catalogClientEntityServicePartProvider2 = DoubleCheck.provider(catalogClientEntityServicePartProvider);
            this.documentClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 193);
            this.documentClientEntityServicePartProvider2 = DoubleCheck.provider(documentClientEntityServicePartProvider);
            // Each client entity service part follows the raw-then-cached pair. The cached field
            // must always wrap its own raw partner, never another part's.
            this.settingsStorageClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 194);
            this.clientEntityServicePartProvider = DoubleCheck.provider(settingsStorageClientEntityServicePartProvider);
            this.informationRegisterClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 195);
            this.informationRegisterClientEntityServicePartProvider2 = DoubleCheck.provider(informationRegisterClientEntityServicePartProvider);
            this.accumulationRegisterClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 196);
            this.clientEntityServicePartProvider2 = DoubleCheck.provider(accumulationRegisterClientEntityServicePartProvider);
            this.exchangePlanClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 197);
            this.exchangePlanClientEntityServicePartProvider2 = DoubleCheck.provider(exchangePlanClientEntityServicePartProvider);
            this.usersClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 198);
            this.usersClientEntityServicePartProvider2 = DoubleCheck.provider(usersClientEntityServicePartProvider);
            // The aggregate service's case may read the per-entity service-part fields assigned
            // just above, so they must all be set before any get() on it.
            this.clientEntityServiceProvider = new SwitchingProvider<>(processComponentImpl, 190);
            this.clientEntityServiceProvider2 = DoubleCheck.provider(clientEntityServiceProvider);
            // Ids in this block are not sequential with line order. Each must still match the case
            // that builds the field's declared type.
            this.objectFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 189));
            this.dynamicListTypeRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 199));
            this.autoFormsMetadataProducerForObjectFormProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 188));
            this.listFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 201));
            this.autoFormsMetadataProducerForListFormProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 200));
            this.clientEntityRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 202));
            this.openListEntityCommandProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 203));
            this.createItemEntityCommandProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 204));
            this.catalogExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 211));
            this.exchangePlanContentElementProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 217));
            this.documentExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 219));
            this.exchangePlanContentElementProvidersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 218));
            this.settingsStorageExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 221));
            this.exchangePlanContentElementProvidersProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 220));
            this.informationRegisterExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 223));
            this.exchangePlanContentElementProvidersProvider4 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 222));
            this.accumulationRegisterExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 225));
            this.exchangePlanContentElementProvidersProvider5 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 224));
            // Map binding kept unscoped, so each get() builds a new map. The providers wrapped
            // just above supply its values, so they are already cached by then.
            this.mapOfClassOfAndIExchangePlanContentElementCommonProvider = new SwitchingProvider<>(processComponentImpl, 216);
            // Cached wrapper around a case that may consume the unscoped map above. Since this is
            // memoized, the map is effectively built once through this path.
            this.exchangePlanContentElementCommonProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 215));
            this.exchangePlanCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 214));
            this.exchangePlanDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 213));
            // Two similarly named fields sit on adjacent lines with ids 213 and 212. They are
            // separate bindings; keep each field paired with its own id.
            this.exchangePlanDesigintimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 212));
            this.catalogExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 210));
            this.exchangePlanContentElementProvidersProvider6 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 209));
            this.documentExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 227));
            this.exchangePlanContentElementProvidersProvider7 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 226));
            this.settingsStorageExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 229));
            this.exchangePlanContentElementProvidersProvider8 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 228));
            this.informationRegisterExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 231));
            this.exchangePlanContentElementProvidersProvider9 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 230));
            this.exchangePlanContentElementProvidersProvider10 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 232));
            // Second unscoped map binding, same rule as the first: a new map on every get(), built
            // from the cached providers preceding it.
            this.mapOfClassOfAndIExchangePlanContentElementDesigntimeProvider = new SwitchingProvider<>(processComponentImpl, 208);
            this.exchangePlanContentElementDesigntimeProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 207));
            this.exchangePlanContentElementRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 206));
            this.exchangePlanContentMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 205));
            // Second producer-set field, distinct from metadataProducersProvider. Both are
            // memoized and must not be merged, because each id builds its own set.
            this.metadataProducersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 233));
            // The attribute metadata generators below are independent singletons. Their assignment
            // order carries no dependency, only their ids do.
            this.documentDateAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 236));
            this.objectKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 237));
            this.settingKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 238));
            this.userAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 239));
            this.variantAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 240));
            this.settingAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 241));
            this.nameAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 242));
            this.sharedAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 243));
            this.informationRegisterPeriodMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 244));
        }
    }
}
