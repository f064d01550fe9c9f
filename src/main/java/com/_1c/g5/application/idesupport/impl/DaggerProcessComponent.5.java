package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.ScalarValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstancePartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit.UiComponentImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value.UiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionViewsProducer;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizableValueRtMetadataProducer;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ProjectResourceValueRtMedataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportValueRtMetadataProducer;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.templates.AutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LoadableTreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaSourceSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger writes this class from the ProcessComponent interface and the modules bound to it, and
 * rewrites it on every build, so a change made here is lost. Change the bindings instead. The
 * class is final and package-private, so it is reached only from within this package.
 */
@DaggerGenerated
final class DaggerProcessComponent {

    /**
     * This class holds one javax.inject.Provider field per binding. None of the fields is final,
     * so each starts as null and stays null until it is assigned. Declaration order has no effect
     * at run time. The order in which the fields are set does matter: a provider built from
     * another field while that field is still null carries the null along.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {
        private Provider<UsersXbslTypesProvider> usersXbslTypesProvider;

        private Provider<DeplyInfoTypesProvider> deplyInfoTypesProvider;

        private Provider<MDMTypesProvider> mDMTypesProvider;

        private Provider<AuthManagerCtStdTypesProvider> authManagerCtStdTypesProvider;

        /**
         * This field is typed by the part interface, not a concrete class, so get() only exposes
         * IStdTypesProviderPart members.
         */
        private Provider<IStdTypesProviderPart> typesProvider10;

        private Provider<SecurityContextStdTypesProvider> securityContextStdTypesProvider;

        private Provider<SoapServicesStdTypesProvider> soapServicesStdTypesProvider;

        private Provider<SoapServiceXbslTypesProvider> soapServiceXbslTypesProvider;

        private Provider<ElementFileParserTypesProvider> elementFileParserTypesProvider;

        /**
         * Whether get() on this or any other field here returns a fresh instance or a shared one
         * depends on the scope of the binding, not on the field. The contents of the set come from
         * the set bindings alone. The fields declared above it do not decide them.
         */
        private Provider<Set<IStdTypesProviderPart>> setOfIStdTypesProviderPartProvider;

        private Provider<SettingsStoragesPredefinedTypesProvider> settingsStoragesPredefinedTypesProvider;

        private Provider<AccessKeysTypeProviderPart> accessKeysTypeProviderPartProvider;

        private Provider<UsersPredefinedTypesProvider> usersPredefinedTypesProvider;

        private Provider<UsersPredefinedProjectTypeProvider> usersPredefinedProjectTypeProvider;

        private Provider<Set<IPredefinedProjectTypeProviderPart>> setOfIPredefinedProjectTypeProviderPartProvider;

        private Provider<PredefinedProjectTypeProvider> predefinedProjectTypeProvider;

        /**
         * This type is written with its full package path because no import for the simple name
         * StdTypesProvider exists here. A bare StdTypesProvider would not resolve to this class.
         */
        private Provider<com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider> stdTypesProvider3;

        private Provider<EnumerationDataTypeProcessor> enumerationDataTypeProcessorProvider;

        private Provider<AnnotationClassProcessor> annotationClassProcessorProvider;

        private Provider<XYamlModelFactory> xYamlModelFactoryProvider;

        private Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider;

        /**
         * Dagger keys a binding by its type together with any qualifier. This field and
         * setOfIUiComponentRtMetadataProducerProvider share the type
         * Provider<Set<IUiComponentRtMetadataProducer>>, so they stand for different keys.
         * Swapping one for the other still compiles.
         */
        private Provider<Set<IUiComponentRtMetadataProducer>> cfgObjectMetadataProducersProvider;

        /**
         * This field and reportViewerMetadataProducerProvider have the same type. Only their keys
         * tell them apart, so the compiler does not catch a mix-up between them.
         */
        private Provider<IUiComponentRtMetadataProducer> dataDiscoveryMetadataProducerProvider;

        private Provider<IUiComponentRtMetadataProducer> reportViewerMetadataProducerProvider;

        private Provider<Set<IUiComponentRtMetadataProducer>> setOfIUiComponentRtMetadataProducerProvider;

        private Provider<ProhibitedPropertiesProvider> prohibitedPropertiesProvider;

        private Provider<DynamicListProhibitedPropertiesProvider> dynamicListProhibitedPropertiesProvider;

        /**
         * The numeric suffix only keeps field names unique. It says nothing about order or
         * version. The declared type shows which binding a field serves: here
         * IProhibitedPropertiesProvider, next to the concrete ProhibitedPropertiesProvider field
         * above.
         */
        private Provider<IProhibitedPropertiesProvider> prohibitedPropertiesProvider2;

        private Provider<UserUiComponentInstancePartialDescriptorsProcessor> userUiComponentInstancePartialDescriptorsProcessorProvider;

        private Provider<ProjectCommandWithComponentPartialDescriptorsProcessor> projectCommandWithComponentPartialDescriptorsProcessorProvider;

        private Provider<ReportPartialDescriptorsProcessor> reportPartialDescriptorsProcessorProvider;

        private Provider<Set<IProjectElementsPartialDescriptorsProcessorPart>> setOfIProjectElementsPartialDescriptorsProcessorPartProvider;

        private Provider<ProjectElementsPartialDescriptorsProcessor> projectElementsPartialDescriptorsProcessorProvider;

        private Provider<Set<IProjectTypeFactoryPart>> setOfIProjectTypeFactoryPartProvider;

        /**
         * A class and the interface it is requested as are separate Dagger keys, so each gets its
         * own field. Code that asks for IAutoUiTemplateService is served by
         * autoUiTemplateServiceProvider2, not by this field.
         */
        private Provider<AutoUiTemplateService> autoUiTemplateServiceProvider;

        private Provider<IAutoUiTemplateService> autoUiTemplateServiceProvider2;

        private Provider<UserUiComponentRtMetadataProducer> userUiComponentRtMetadataProducerProvider;

        /**
         * Five fields of type Provider<Set<IValueRtMetadataProducer<?>>> follow, plus
         * setOfIValueRtMetadataProducerOfProvider further down. Each one is a distinct key. Adding
         * a producer to one set does not place it in the others.
         */
        private Provider<Set<IValueRtMetadataProducer<?>>> componentInstanceRtMetadataProducersProvider;

        private Provider<Set<IValueRtMetadataProducer<?>>> componentInstanceRtMetadataProducersProvider2;

        private Provider<Set<IValueRtMetadataProducer<?>>> dataComponentnstanceMetadataProducersProvider;

        private Provider<Set<IValueRtMetadataProducer<?>>> valueRtMdProducersProvider;

        private Provider<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducersProvider;

        private Provider<Set<IUiComponentInstanceRtMetadataProducer>> uiCompInstanceRtMdProducersProvider;

        /**
         * The word Provider here is part of the bound class name. Calling get() on this field
         * returns that class, not a metadata producer.
         */
        private Provider<UiComponentInstanceRtMetadataProducerProvider> uiComponentInstanceRtMetadataProducerProvider;

        private Provider<IUiComponentInstanceRtMetadataProducerProvider> componentInstanceRtMetadataProducerProvider;

        private Provider<UiComponentInstanceRtMetadataProducer> uiComponentInstanceRtMetadataProducerProvider2;

        /**
         * This field and the other Provider<IValueRtMetadataProducer<?>> fields below have the
         * same type. A swap between them compiles without error.
         */
        private Provider<IValueRtMetadataProducer<?>> uiComponentInstanceRtMetadataProducerProvider3;

        private Provider<LocalizableValueRtMetadataProducer> localizableValueRtMetadataProducerProvider;

        private Provider<IValueRtMetadataProducer<?>> localizableValueRtMdProducerProvider;

        private Provider<ProjectResourceValueRtMedataProducer> projectResourceValueRtMedataProducerProvider;

        private Provider<IValueRtMetadataProducer<?>> cfgResourceLinkValueRtMetadataProducerProvider;

        private Provider<RtMetadataSerializationSupport> rtMetadataSerializationSupportProvider;

        private Provider<ScalarValueRtMetadataProducer> scalarValueRtMetadataProducerProvider;

        private Provider<IValueRtMetadataProducer<?>> scalarValueRtMetadataProducerProvider2;

        private Provider<ReportValueRtMetadataProducer> reportValueRtMetadataProducerProvider;

        private Provider<IValueRtMetadataProducer<?>> reportValueRtMetadataProducerProvider2;

        private Provider<Set<IValueRtMetadataProducer<?>>> setOfIValueRtMetadataProducerOfProvider;

        /**
         * This field, implicitValueRtMetadataProducersProvider and
         * setOfIImplicitValueRtMetadataProducerProvider all have the type
         * Provider<Set<IImplicitValueRtMetadataProducer>>, and each is a separate key. The
         * single-producer fields between them are typed by IImplicitValueRtMetadataProducer. Each
         * of those is paired with a field of the concrete class, because the interface and the
         * class are separate keys.
         */
        private Provider<Set<IImplicitValueRtMetadataProducer>> chartImplicitValueRtMetadataProducersProvider;

        private Provider<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducersProvider;

        private Provider<UiComponentImplicitValueRtMetadataProducer> uiComponentImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> componentImplicitValueRtMetadataProducerProvider;

        private Provider<DynamicListImplicitValueRtMetadataProducer> dynamicListImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> dynamicListImplicitValueRtMetadataProducerProvider2;

        private Provider<ArrayDataSourceImplicitValueRtMetadataProducer> arrayDataSourceImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> arrayDataSourceImplicitValueRtMetadataProducerProvider2;

        private Provider<TreeDataSourceImplicitValueRtMetadataProducer> treeDataSourceImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> treeDataSourceImplicitValueRtMetadataProducerProvider2;

        private Provider<LoadableTreeDataSourceImplicitValueRtMetadataProducer> loadableTreeDataSourceImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2;

        private Provider<TreeSchemaSourceSettingsImplicitValueRtMetadataProducer> treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer> onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2;

        private Provider<EditEditingSettingsImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<SwitcherEditingSettingsImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<DefaultImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider;

        private Provider<IImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider2;

        private Provider<Set<IImplicitValueRtMetadataProducer>> setOfIImplicitValueRtMetadataProducerProvider;

        private Provider<RtMetadataGeneratorForValueObjects> rtMetadataGeneratorForValueObjectsProvider;

        private Provider<AutoApplicationRtMetadataProducer> autoApplicationRtMetadataProducerProvider;

        /**
         * The fields typed IProjectRtMetadataProducer that follow (this one,
         * autoCommandInterfaceRootFragmentRtMetadataProducerProvider2,
         * projectInfoRtMetadataProducerProvider2, systemViewsProducerProvider and
         * userSelfRegistrationProjectRtMetadataProducerProvider2) share one type. The compiler
         * cannot tell one from another if they are swapped.
         */
        private Provider<IProjectRtMetadataProducer> autoApplicationRtMetadataProducerProvider2;

        private Provider<ProjectCommandInterfaceFragmentRtMetadataProducer> projectCommandInterfaceFragmentRtMetadataProducerProvider;

        private Provider<ICommandInterfaceFragmentRtMetadataProducer> ifragmentMetadataProducerProvider;

        private Provider<AutoCommandInterfaceRootFragmentRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider2;

        private Provider<ProjectInfoRtMetadataProducer> projectInfoRtMetadataProducerProvider;

        private Provider<IProjectRtMetadataProducer> projectInfoRtMetadataProducerProvider2;

        private Provider<DataDeletionViewsProducer> dataDeletionViewsProducerProvider;

        private Provider<IProjectRtMetadataProducer> systemViewsProducerProvider;

        /**
         * Every AccessControlInfo...Provider field below is a javax.inject.Provider of a class
         * whose own name ends in Provider. Calling get() returns the access-control info provider
         * object itself.
         */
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
         * The element type IProjectElementRtMetadataProducer<?, ?, ?> has all three type arguments
         * unknown. Code that reads from this set gets producers whose type parameters it cannot
         * rely on without a cast.
         */
        private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider;

        private Provider<StdFormTypeProvider> stdFormTypeProvider;

        /**
         * This field serves the IStdFormTypeProvider key. The field above serves the concrete
         * StdFormTypeProvider key, and the two are not interchangeable.
         */
        private Provider<IStdFormTypeProvider> stIStdFormTypeProvider;

    }
}
