package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider_Factory;
import com.e1c.g5rt.appengine.accesscontrol.common.types.PrivilegeOnElementTypesFactory_Factory;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider_Factory;
import com.e1c.g5rt.appengine.accesskeys.common.internal.AccessKeysClassTypesFactory_Factory;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterTypeFactory_Factory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider_Factory;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypesFactory_Factory;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogClientEntityServicePart;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeFactory_Factory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_ValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProducerProvider_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.TypeGenInfoProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.ScalarValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationSupport_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UserUiComponentProjectTypeFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.component.ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UiComponentInstanceRtMetadataProducerProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstancePartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit.UiComponentImplicitValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value.UiComponentInstanceRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.ClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.component.ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider_Factory;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionViewsProducer;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider_Factory;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider_Factory;
import com.e1c.g5rt.appengine.document.common.types.DocumentTypesFactory_Factory;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentClientEntityServicePart;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider_Factory;
import com.e1c.g5rt.appengine.enumeration.common.types.EnumerationTypesFactory_Factory;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypeFactory_Factory;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanTypesFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanClientEntityServicePart;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceTypeFactory_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterClientEntityServicePart;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsTypesFactory_Factory;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizableValueRtMetadataProducer;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider_Factory;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ProjectResourceValueRtMedataProducer_Factory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportColorSchemaTypeFactory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.scheduledjob.common.internal.ScheduledJobTypeFactory_Factory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.soap.client.common.internal.SoapServiceClientTypeFactory;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServiceTypeFactory;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.structure.common.types.UserStorableStructureTypesFactory_Factory;
import com.e1c.g5rt.appengine.structure.common.types.UserStructureTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.auto.designtime.templates.AutoUiTemplateService_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.MetadataUiCommandInterfaceServices_FactoriesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.component.ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.component.ProcessUiCommandInterfaceDesigntimeServices_ValueRtMdProducersFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataProjectTypeFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.component.ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider_Factory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoCommandTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForObjectFormFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LoadableTreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaSourceSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableTypeFactory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the ProcessComponent implementation. Every object it hands out is built by
 * SwitchingProvider from a numeric binding id.
 */
@DaggerGenerated
final class DaggerProcessComponent {
    /**
     * Its provider fields and helper methods are the only way a SwitchingProvider case reaches
     * other bindings.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {
        /**
         * This self reference lets code written against processComponentImpl read the same inside
         * the component and inside SwitchingProvider.
         */
        private final ProcessComponentImpl processComponentImpl = this;

        // Builds each bound object by its binding id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * SwitchingProvider is static, so it has no enclosing instance. It needs this explicit
             * reference to reach the component's providers and helper methods.
             */
            private final ProcessComponentImpl processComponentImpl;

            /**
             * Chooses the binding to build. It is final, so one provider always builds the same
             * binding.
             */
            private final int id;

            /**
             * Every case casts to T without a real check, because T is erased at run time. If a
             * SwitchingProvider is created with an id whose object does not match its T, nothing
             * fails here. The ClassCastException appears only where the caller first uses the
             * value as T.
             */
            @SuppressWarnings("unchecked")
            private T get1() {
                // This method covers only ids 100 through 199, one object per id. The id alone
                // decides what is built, so a provider holding a changed number silently builds
                // another object or fails at its caller's cast.
                switch (id) {
                    // Cases 100 through 113 build type providers that need no other binding.
                    case 100:
                    return (T) HttpServiceStdTypesProvider_Factory.newInstance();

                    case 101:
                    return (T) AccessControlTypesProvider_Factory.newInstance();

                    case 102:
                    return (T) AccessKeysClassStdTypesProvider_Factory.newInstance();

                    case 103:
                    return (T) EsbXbslTypesProvider_Factory.newInstance();

                    case 104:
                    return (T) HttpServicesStdTypesProvider_Factory.newInstance();

                    case 105:
                    return (T) UsersTypesProvider_Factory.newInstance();

                    case 106:
                    return (T) UsersXbslTypesProvider_Factory.newInstance();

                    case 107:
                    return (T) DeplyInfoTypesProvider_Factory.newInstance();

                    case 108:
                    return (T) MDMTypesProvider_Factory.newInstance();

                    case 109:
                    return (T) AuthManagerCtStdTypesProvider_Factory.newInstance();

                    case 110:
                    return (T) SecurityContextStdTypesProvider_Factory.newInstance();

                    case 111:
                    return (T) SoapServicesStdTypesProvider_Factory.newInstance();

                    case 112:
                    return (T) SoapServiceXbslTypesProvider_Factory.newInstance();

                    case 113:
                    return (T) ElementFileParserTypesProvider_Factory.newInstance();

                    case 114:
                    // DoubleCheck.lazy wraps the set provider so the parts are not built when this
                    // provider is constructed. The first get() on the Lazy builds them, and later
                    // calls return that same set. Every constructor argument wrapped with
                    // DoubleCheck.lazy in this switch behaves this way.
                    return (T) new PredefinedProjectTypeProvider(DoubleCheck.lazy(processComponentImpl.setOfIPredefinedProjectTypeProviderPartProvider));

                    case 115:
                    // The four parts enter the set in this order, and ImmutableSet keeps insertion
                    // order when iterated. A part equal to one already added is dropped, so the
                    // set can hold fewer than four. Whether each get() returns a fresh or shared
                    // object depends on that provider field.
                    return (T) ImmutableSet.of(processComponentImpl.settingsStoragesPredefinedTypesProvider.get(), processComponentImpl.accessKeysTypeProviderPartProvider.get(), processComponentImpl.usersPredefinedTypesProvider.get(), processComponentImpl.usersPredefinedProjectTypeProvider.get());

                    case 116:
                    return (T) SettingsStoragesPredefinedTypesProvider_Factory.newInstance();

                    case 117:
                    return (T) AccessKeysTypeProviderPart_Factory.newInstance();

                    case 118:
                    return (T) UsersPredefinedTypesProvider_Factory.newInstance();

                    case 119:
                    return (T) UsersPredefinedProjectTypeProvider_Factory.newInstance();

                    case 120:
                    return (T) EnumerationDataTypeProcessor_Factory.newInstance();

                    case 121:
                    return (T) AnnotationClassProcessor_Factory.newInstance();

                    case 122:
                    return (T) ProjectElementsPartialDescriptorsProcessor_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfIProjectElementsPartialDescriptorsProcessorPartProvider));

                    case 123:
                    // Three processors in fixed iteration order. The Lazy wrapping in case 122
                    // means this set is built only when ProjectElementsPartialDescriptorsProcessor
                    // first asks for it.
                    return (T) ImmutableSet.of(processComponentImpl.userUiComponentInstancePartialDescriptorsProcessorProvider.get(), processComponentImpl.projectCommandWithComponentPartialDescriptorsProcessorProvider.get(), processComponentImpl.reportPartialDescriptorsProcessorProvider.get());

                    case 124:
                    // The project element model is fetched now. The UI component producer set is
                    // fetched only on first use. The prohibited properties set comes from a direct
                    // method call each time this case runs.
                    return (T) UserUiComponentInstancePartialDescriptorsProcessor_Factory.newInstance(processComponentImpl.projectElementModelProvider.get(), DoubleCheck.lazy(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider), processComponentImpl.setOfIProhibitedPropertiesProvider());

                    case 125:
                    // Expected size 3 is one addAll plus two add calls. The cfg object producers
                    // may be more than one, and the builder then grows past the hint. The casts
                    // give both single producers the set's element type,
                    // IUiComponentRtMetadataProducer.
                    return (T) ImmutableSet.builderWithExpectedSize(3).addAll(processComponentImpl.cfgObjectMetadataProducersProvider.get()).add((IUiComponentRtMetadataProducer) processComponentImpl.dataDiscoveryMetadataProducerProvider.get()).add((IUiComponentRtMetadataProducer) processComponentImpl.reportViewerMetadataProducerProvider.get()).build();

                    case 126:
                    return (T) ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory.cfgObjectMetadataProducers();

                    case 127:
                    return (T) ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory.dataDiscoveryMetadataProducer();

                    case 128:
                    return (T) ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory.reportViewerMetadataProducer();

                    case 129:
                    return (T) new ProhibitedPropertiesProvider();

                    case 130:
                    return (T) DynamicListProhibitedPropertiesProvider_Factory.newInstance();

                    case 131:
                    return (T) ProjectCommandWithComponentPartialDescriptorsProcessor_Factory.newInstance();

                    case 132:
                    return (T) ReportPartialDescriptorsProcessor_Factory.newInstance();

                    case 133:
                    // The expected size of 34 counts each addAll as one entry. The 32 single add
                    // calls plus the collections from factories() and the command interface
                    // factories give 34. It is only a starting capacity: when those two
                    // collections hold more than one factory each, the builder simply grows. Every
                    // run of this case calls each constructor or newInstance() again, so sharing
                    // depends on the provider field that calls this case.
                    return (T) ImmutableSet.builderWithExpectedSize(34).addAll(processComponentImpl.factories()).addAll(MetadataUiCommandInterfaceServices_FactoriesFactory.factories()).add(new UserUiComponentProjectTypeFactory()).add(processComponentImpl.autoFormTypesFactory()).add(AutoCommandTypesFactory_Factory.newInstance()).add(ProjectDescriptionTypesFactory_Factory.newInstance()).add(CommonModuleTypeFactory_Factory.newInstance()).add(PrivilegeOnElementTypesFactory_Factory.newInstance()).add(EnumerationTypesFactory_Factory.newInstance()).add(LocalizedStringsTypesFactory_Factory.newInstance()).add(CatalogTypesFactory_Factory.newInstance()).add(DocumentTypesFactory_Factory.newInstance()).add(SettingsStorageTypesFactory_Factory.newInstance()).add(new InformationRegisterTypeFactory()).add(AccumulationRegisterTypeFactory_Factory.newInstance()).add(UserStructureTypesFactory_Factory.newInstance()).add(UserStorableStructureTypesFactory_Factory.newInstance()).add(GlobalClientEventTypesFactory_Factory.newInstance()).add(TypeContractTypesFactory_Factory.newInstance()).add(ServiceContractTypesFactory_Factory.newInstance()).add(EntityContractTypesFactory_Factory.newInstance()).add(new ExchangePlanTypesFactory()).add(EventLogEventProjectTypeFactory_Factory.newInstance()).add(processComponentImpl.reportTypesFactory()).add(new ReportColorSchemaTypeFactory()).add(new SoapServiceClientTypeFactory()).add(new VirtualTableTypeFactory()).add(new DynamicListRowDataProjectTypeFactory()).add(HttpServiceTypeFactory_Factory.newInstance()).add(ScheduledJobTypeFactory_Factory.newInstance()).add(IntegrationProcessTypeFactory_Factory.newInstance()).add(AccessKeysClassTypesFactory_Factory.newInstance()).add(new SoapServiceTypeFactory()).add(UserSelfRegistrationParameterProjectTypeFactory_Factory.newInstance()).build();

                    case 134:
                    // The producer provider is wrapped lazily. The object behind
                    // rtMetadataProducerProvider, with its five inputs, is built only when
                    // TypeGenInfoProducer first asks for it.
                    return (T) TypeGenInfoProducer_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.rtMetadataProducerProvider));

                    case 135:
                    // The last argument is Guava's Optional, named in full because
                    // java.util.Optional is a different type. This wiring always passes absent.
                    // The module producer is fetched eagerly, while the four producer sets come
                    // from method calls on the component.
                    return (T) RtMetadataProducerProvider_Factory.newInstance(processComponentImpl.setOfIProjectRtMetadataProducer(), processComponentImpl.setOfISubsystemRtMetadataProducer(), processComponentImpl.setOfIProjectElementRtMetadataProducerOfAndAnd(), processComponentImpl.setOfILocalizationRtMetadataProducer(), processComponentImpl.moduleRtMetadataProducerProvider.get(), com.google.common.base.Optional.absent());

                    case 136:
                    // This case, 167 and 186 share one shape: a generator of their own, then a
                    // producer, the project type factory and the value object generator. Changing
                    // the shared arguments affects all three.
                    return (T) AutoApplicationRtMetadataProducer_Factory.newInstance(processComponentImpl.applicationComponentGenerator(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 137:
                    return (T) AutoUiTemplateService_Factory.newInstance(processComponentImpl.projectElementFromYamlReaderProvider.get());

                    case 138:
                    // Unlike case 124, this fetches the UI component producer set eagerly, so
                    // building this producer also builds that whole set. Case 148 reads the same
                    // provider eagerly too.
                    return (T) new UserUiComponentRtMetadataProducer(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider.get(), processComponentImpl.setOfIProhibitedPropertiesProvider());

                    case 139:
                    // Both producer sets are deferred. The value producers and the implicit value
                    // producers are each assembled only when the generator first asks for them.
                    return (T) new RtMetadataGeneratorForValueObjects(DoubleCheck.lazy(processComponentImpl.setOfIValueRtMetadataProducerOfProvider), DoubleCheck.lazy(processComponentImpl.setOfIImplicitValueRtMetadataProducerProvider));

                    case 140:
                    // Expected size 10 is five addAll calls plus five single add calls, with each
                    // collection counted as one. Larger collections only make the builder resize.
                    // The casts type each single producer as IValueRtMetadataProducer<?> so it
                    // fits the set. A bound object without that interface throws
                    // ClassCastException while the set is built.
                    return (T) ImmutableSet.builderWithExpectedSize(10).addAll(processComponentImpl.componentInstanceRtMetadataProducersProvider.get()).addAll(processComponentImpl.componentInstanceRtMetadataProducersProvider2.get()).addAll(processComponentImpl.dataComponentnstanceMetadataProducersProvider.get()).addAll(processComponentImpl.valueRtMdProducersProvider.get()).addAll(processComponentImpl.valueRtMetadataProducersProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.uiComponentInstanceRtMetadataProducerProvider3.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.localizableValueRtMdProducerProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.cfgResourceLinkValueRtMetadataProducerProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.scalarValueRtMetadataProducerProvider2.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.reportValueRtMetadataProducerProvider2.get()).build();

                    case 141:
                    return (T) ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory.componentInstanceRtMetadataProducers();

                    case 142:
                    return (T) ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory.componentInstanceRtMetadataProducers();

                    case 143:
                    return (T) ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory.dataComponentnstanceMetadataProducers();

                    case 144:
                    return (T) ProcessUiCommandInterfaceDesigntimeServices_ValueRtMdProducersFactory.valueRtMdProducers();

                    case 145:
                    return (T) ProcessMddGeneratorServices_ValueRtMetadataProducersFactory.valueRtMetadataProducers();

                    case 146:
                    // This value producer and the implicit value producer in case 157 both take
                    // the object from componentInstanceRtMetadataProducerProvider.
                    return (T) UiComponentInstanceRtMetadataProducer_Factory.newInstance(processComponentImpl.componentInstanceRtMetadataProducerProvider.get());

                    case 147:
                    return (T) UiComponentInstanceRtMetadataProducerProvider_Factory.newInstance(processComponentImpl.setOfIUiComponentInstanceRtMetadataProducer(), processComponentImpl.userUiComponentInstanceMetadataProducerFacade());

                    case 148:
                    return (T) ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory.uiCompInstanceRtMdProducers(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider.get());

                    case 149:
                    return (T) new LocalizableValueRtMetadataProducer();

                    case 150:
                    return (T) ProjectResourceValueRtMedataProducer_Factory.newInstance();

                    case 151:
                    // The serialization support is deferred here, while case 166 fetches the same
                    // provider eagerly. A change to how one case obtains it does not affect the
                    // other.
                    return (T) ScalarValueRtMetadataProducer_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.rtMetadataSerializationSupportProvider));

                    case 152:
                    return (T) RtMetadataSerializationSupport_Factory.newInstance(processComponentImpl.rtMetadataSerializationInfoCollector());

                    case 153:
                    return (T) ReportValueRtMetadataProducer_Factory.newInstance();

                    case 154:
                    // Expected size 12 is two addAll calls plus ten single add calls. The explicit
                    // casts let each producer enter a set typed by
                    // IImplicitValueRtMetadataProducer. An object lacking that interface fails
                    // here with ClassCastException, not later in a caller.
                    return (T) ImmutableSet.builderWithExpectedSize(12).addAll(processComponentImpl.chartImplicitValueRtMetadataProducersProvider.get()).addAll(processComponentImpl.implicitValueRtMetadataProducersProvider.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.componentImplicitValueRtMetadataProducerProvider.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.dynamicListImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.arrayDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.treeDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.editEditingSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.switcherEditingSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.defaultImplicitValueRtMetadataProducerProvider2.get()).build();

                    case 155:
                    return (T) ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory.chartImplicitValueRtMetadataProducers();

                    case 156:
                    return (T) ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory.implicitValueRtMetadataProducers();

                    case 157:
                    return (T) UiComponentImplicitValueRtMetadataProducer_Factory.newInstance(processComponentImpl.componentInstanceRtMetadataProducerProvider.get());

                    case 158:
                    return (T) new DynamicListImplicitValueRtMetadataProducer();

                    case 159:
                    return (T) new ArrayDataSourceImplicitValueRtMetadataProducer();

                    case 160:
                    return (T) new TreeDataSourceImplicitValueRtMetadataProducer();

                    case 161:
                    return (T) new LoadableTreeDataSourceImplicitValueRtMetadataProducer();

                    case 162:
                    return (T) new TreeSchemaSourceSettingsImplicitValueRtMetadataProducer();

                    case 163:
                    return (T) new OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer();

                    case 164:
                    return (T) new EditEditingSettingsImplicitValueRtMetadataProducer();

                    case 165:
                    return (T) new SwitcherEditingSettingsImplicitValueRtMetadataProducer();

                    case 166:
                    return (T) DefaultImplicitValueRtMetadataProducer_Factory.newInstance(processComponentImpl.rtMetadataSerializationSupportProvider.get());

                    case 167:
                    return (T) AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory.newInstance(processComponentImpl.commandInterfaceRootFragmentGenerator(), processComponentImpl.ifragmentMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 168:
                    return (T) ProjectCommandInterfaceFragmentRtMetadataProducer_Factory.newInstance();

                    case 169:
                    return (T) ProjectInfoRtMetadataProducer_Factory.newInstance();

                    case 170:
                    return (T) new DataDeletionViewsProducer();

                    case 171:
                    // Building this producer also builds the access control producer through its
                    // provider. That producer needs accessControlInfoProvider, which is fed by the
                    // per-type access control info providers.
                    return (T) new SystemPrivilegeRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get());

                    case 172:
                    return (T) new AccessControlRtMetadataProducer(processComponentImpl.accessControlInfoProvider.get());

                    case 173:
                    // The per-type providers are gathered by a method call on the component, not
                    // through a provider field.
                    return (T) AccessControlInfoProvider_Factory.newInstance(processComponentImpl.setOfIAccessControlInfoForTypeClassProvider());

                    case 174:
                    // Among the per-type info providers in cases 174 to 183, only this one needs
                    // another binding, stdTypesProvider3.
                    return (T) AccessControlInfoForSystemActionProvider_Factory.newInstance(processComponentImpl.stdTypesProvider3.get());

                    case 175:
                    return (T) AccessControlInfoForCatalogItemProvider_Factory.newInstance();

                    case 176:
                    return (T) AccessControlInfoForDocumentItemProvider_Factory.newInstance();

                    case 177:
                    return (T) AccessControlInfoForSettingsStorageItemProvider_Factory.newInstance();

                    case 178:
                    return (T) new AccessControlInfoForInformationRegisterRecordProvider();

                    case 179:
                    return (T) AccessControlInfoForAccumulationRegisterRecordProvider_Factory.newInstance();

                    case 180:
                    return (T) new AccessControlInfoForExchangePlanNodeProvider();

                    case 181:
                    return (T) new AccessControlInfoForEntityContractItemProvider();

                    case 182:
                    return (T) AccessControlInfoForHttpServiceProvider_Factory.newInstance();

                    case 183:
                    return (T) AccessControlInfoForSoapServiceProvider_Factory.newInstance();

                    case 184:
                    return (T) new IntegrationProcessesRtMetadataProducer();

                    case 185:
                    return (T) UserSelfRegistrationProjectRtMetadataProducer_Factory.newInstance();

                    case 186:
                    return (T) SubsystemAutoFragmentRtMetadataProducer_Factory.newInstance(processComponentImpl.subsystemCommandInterfaceGenerator(), processComponentImpl.ifragmentMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 187:
                    return (T) ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory.metadataProducers();

                    case 188:
                    // All six dependencies are fetched eagerly, in argument order. The client
                    // entity service provider is shared with case 189, so both receive whatever
                    // that provider returns.
                    return (T) ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForObjectFormFactory.autoFormsMetadataProducerForObjectForm(processComponentImpl.objectFormGeneratorProvider.get(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.dynamicListTypeRtMetadataProducerProvider.get(), processComponentImpl.autoFormTypesFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.clientEntityServiceProvider2.get());

                    case 189:
                    return (T) ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory.objectFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get(), processComponentImpl.clientEntityServiceProvider2.get(), processComponentImpl.stIStdFormTypeProvider.get());

                    case 190:
                    // The service is built from the set of client entity service parts. The parts
                    // in cases 191 to 198 each take the standard form type provider from
                    // stIStdFormTypeProvider.
                    return (T) new ClientEntityService(processComponentImpl.setOfIClientEntityServicePart());

                    case 191:
                    return (T) new CatalogClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 192:
                    // StdFormTypeProvider needs no other binding. The client entity parts and the
                    // object form generator all read it through stIStdFormTypeProvider.
                    return (T) StdFormTypeProvider_Factory.newInstance();

                    case 193:
                    return (T) new DocumentClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 194:
                    return (T) SettingsStorageClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 195:
                    return (T) new InformationRegisterClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 196:
                    return (T) AccumulationRegisterClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 197:
                    return (T) new ExchangePlanClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 198:
                    return (T) UsersClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 199:
                    return (T) new DynamicListTypeRtMetadataProducer();

                    // An id without a case is a wiring error. AssertionError carries the id so the
                    // bad number shows in the stack trace. It is an Error, so handlers that catch
                    // Exception do not stop it.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
