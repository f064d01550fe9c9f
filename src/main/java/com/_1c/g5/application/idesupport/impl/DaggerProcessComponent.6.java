package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlHandlersProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.BackgroundJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryCtEnvironmentFactory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory;
import com.e1c.g5rt.appengine.catalog.common.CatalogDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientGlobalContextFactory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslObjectsFromModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ProjectElementContractChecker;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ServiceContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.TypeContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.EntityCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiSharedCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.DataDeletionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.dataschema.common.ContractDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.UsersDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.document.common.DocumentDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanCtEnvironmentFactory;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanHandlersProvider;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal.ReflectionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.SelfMaintenanceCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientHandlersProvider;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal.SoapServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStorableStructureRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamiclistCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Package-private and final: only code in this package can reference the class, and it cannot be
 * subclassed.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * Private and static, so outside DaggerProcessComponent this implementation is reachable only
   * through the ProcessComponent interface, and it holds no reference to an outer instance. Every
   * field is a javax.inject.Provider, so an object is obtained only when get() is called. Whether
   * each call yields a fresh or a shared instance depends on the provider assigned, not on these
   * declarations.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * Fully qualified even though this same class is also imported. Both names resolve to one
     * type, so the short form would declare the same field.
     */
    private Provider<com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider> entityContractsHandlersProvider;

    private Provider<ExchangePlanHandlersProvider> exchangePlanHandlersProvider;

    private Provider<SoapServiceClientHandlersProvider> soapServiceClientHandlersProvider;

    private Provider<AccessControlHandlersProvider> accessControlHandlersProvider;

    private Provider<AccessKeyHandlersProvider> accessKeyHandlersProvider;

    private Provider<UsersHandlersProvider> usersHandlersProvider;

    private Provider<Set<ITypeHandlersProviderPart>> setOfITypeHandlersProviderPartProvider;

    /**
     * Written out in full because the import at the top binds the simple name TypeHandlersProvider
     * to the scheduledjob class. This field holds the core.bsl class of the same name, so
     * shortening it to the simple name would switch the field to the other type.
     */
    private Provider<com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider> typeHandlersProvider2;

    private Provider<EmptyModuleRequiredHandlersChecker> emptyModuleRequiredHandlersCheckerProvider;

    /**
     * Six fields share the type Provider<ICtEnvironmentPartFactory>: this one and those at 126,
     * 128, 180, 206 and 212. Only their names tell them apart, so swapping two of them in an
     * assignment would still compile and would go unnoticed until run time.
     */
    private Provider<ICtEnvironmentPartFactory> environmentFactoryProvider;

    /**
     * Typed by interface rather than a concrete class. This class declares no unsuffixed
     * exchangePlanCommonServiceProvider beside it.
     */
    private Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider2;

    private Provider<InformationRegisterCtEnvironmentFactory> informationRegisterCtEnvironmentFactoryProvider;

    private Provider<ICtEnvironmentPartFactory> ctEnvironmentPartFactoryProvider;

    private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider;

    /**
     * Three separate Set providers of ICtEnvironmentPartFactory are declared here and at 132 and
     * 134. They are distinct fields, and a factory added to one is not thereby in the others.
     * Being Sets, members that are equal under equals() appear only once in each.
     */
    private Provider<Set<ICtEnvironmentPartFactory>> environmentsProvider;

    private Provider<Set<ICtEnvironmentPartFactory>> factoriesProvider;

    private Provider<Set<ICtEnvironmentPartFactory>> ctEnvironmentFactoriesProvider;

    private Provider<BslCoreCtEnvironmentFactory> bslCoreCtEnvironmentFactoryProvider;

    private Provider<BslObjectsFromModulesCtEnvironmentFactory> bslObjectsFromModulesCtEnvironmentFactoryProvider;

    private Provider<EntityCtEnvironmentFactory> entityCtEnvironmentFactoryProvider;

    private Provider<ProjectDescriptionCtEnvironmentFactory> projectDescriptionCtEnvironmentFactoryProvider;

    private Provider<BinaryCtEnvironmentFactory> binaryCtEnvironmentFactoryProvider;

    private Provider<CommonModulesCtEnvironmentFactory> commonModulesCtEnvironmentFactoryProvider;

    private Provider<CatalogCtEnvironmentFactory> catalogCtEnvironmentFactoryProvider;

    private Provider<DocumentCtEnvironmentFactory> documentCtEnvironmentFactoryProvider;

    private Provider<SettingsStorageCtEnvironmentFactory> settingsStorageCtEnvironmentFactoryProvider;

    private Provider<AccumulationRegisterCtEnvironmentFactory> accumulationRegisterCtEnvironmentFactoryProvider;

    private Provider<FtsCtEnvironmentFactory> ftsCtEnvironmentFactoryProvider;

    private Provider<ResourcesCtEnvironmentFactory> resourcesCtEnvironmentFactoryProvider;

    private Provider<BackgroundJobCtEnvironmentFactory> backgroundJobCtEnvironmentFactoryProvider;

    private Provider<LocalizationCtEnvironmentFactory> localizationCtEnvironmentFactoryProvider;

    private Provider<CoreEnumCtEnvironmentFactory> coreEnumCtEnvironmentFactoryProvider;

    private Provider<UiCoreCtEnvironmentPartFactory> uiCoreCtEnvironmentPartFactoryProvider;

    private Provider<StdComponentsUserUiComponentCtMetaObjectExtender> stdComponentsUserUiComponentCtMetaObjectExtenderProvider;

    private Provider<UserComponentCtEnvironmentPartFactory> userComponentCtEnvironmentPartFactoryProvider;

    private Provider<StdComponentsCtEnvironmentPartFactory> stdComponentsCtEnvironmentPartFactoryProvider;

    private Provider<DynamiclistCtEnvironmentPartFactory> dynamiclistCtEnvironmentPartFactoryProvider;

    private Provider<UiSharedCtEnvironmentPartFactory> uiSharedCtEnvironmentPartFactoryProvider;

    private Provider<CommandInterfaceCtEnvironmentFactory> commandInterfaceCtEnvironmentFactoryProvider;

    private Provider<ICtEnvironmentPartFactory> commandInterfaceEnvironmentFactoryProvider;

    private Provider<SelfMaintenanceCtEnvironmentPartFactory> selfMaintenanceCtEnvironmentPartFactoryProvider;

    private Provider<ScheduledJobCtEnvironmentFactory> scheduledJobCtEnvironmentFactoryProvider;

    private Provider<ClientCtEnvironmentFactory> clientCtEnvironmentFactoryProvider;

    private Provider<EventLogCtEnvironmentFactory> eventLogCtEnvironmentFactoryProvider;

    private Provider<GlobalClientEventCtEnvironmentFactory> globalClientEventCtEnvironmentFactoryProvider;

    private Provider<ContractsCtEnvironmentFactory> contractsCtEnvironmentFactoryProvider;

    private Provider<ExchangePlanCtEnvironmentFactory> exchangePlanCtEnvironmentFactoryProvider;

    private Provider<SecureStorageEnvironmentFactory> secureStorageEnvironmentFactoryProvider;

    private Provider<NavlinksCtEnvironmentFactory> navlinksCtEnvironmentFactoryProvider;

    private Provider<ReportingCtEnvironmentFactory> reportingCtEnvironmentFactoryProvider;

    private Provider<LocationCtEnvironmentFactory> locationCtEnvironmentFactoryProvider;

    private Provider<ReflectionCtEnvironmentFactory> reflectionCtEnvironmentFactoryProvider;

    private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider2;

    private Provider<GeofenceCtEnvironmentFactory> geofenceCtEnvironmentFactoryProvider;

    private Provider<DataDeletionCtEnvironmentFactory> dataDeletionCtEnvironmentFactoryProvider;

    private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider3;

    private Provider<SoapServiceClientCtEnvironmentFactory> soapServiceClientCtEnvironmentFactoryProvider;

    private Provider<VirtualTableCtEnvironmentFactory> virtualTableCtEnvironmentFactoryProvider;

    private Provider<UnifiedMobileClientCtEnvironmentFactory> unifiedMobileClientCtEnvironmentFactoryProvider;

    private Provider<ClientDeviceCtEnvironmentFactory> clientDeviceCtEnvironmentFactoryProvider;

    private Provider<HttpServiceCtEnvironmentFactory> httpServiceCtEnvironmentFactoryProvider;

    private Provider<AccessControlCtEnvironmentPartFactory> accessControlCtEnvironmentPartFactoryProvider;

    private Provider<AccessKeyCtEnvironmentFactory> accessKeyCtEnvironmentFactoryProvider;

    private Provider<EsbCTEnvironmentFactory> esbCTEnvironmentFactoryProvider;

    private Provider<UsersCtEnvironmentFactory> usersCtEnvironmentFactoryProvider;

    private Provider<DeployInfoCtEnvironmentFactory> deployInfoCtEnvironmentFactoryProvider;

    private Provider<MDMCtEnvironmentFactory> mDMCtEnvironmentFactoryProvider;

    private Provider<AuthManagerEnvironmentFactory> authManagerEnvironmentFactoryProvider;

    private Provider<SecurityContextCtEnvironmentFactory> securityContextCtEnvironmentFactoryProvider;

    private Provider<EcsCtEnvironmentFactory> ecsCtEnvironmentFactoryProvider;

    private Provider<SoapServiceCtEnvironmentFactory> soapServiceCtEnvironmentFactoryProvider;

    private Provider<ElementFileParserCtEnvironmentFactory> elementFileParserCtEnvironmentFactoryProvider;

    /**
     * Extension bindings are held as a Set, so bindings equal under equals() collapse to a single
     * entry.
     */
    private Provider<Set<CtMetaObjectExtensionBinding>> ctExtensionsProvider;

    private Provider<CtMetaObjectExtensionsProvider> ctMetaObjectExtensionsProvider;

    /**
     * Global-context part factories are kept in their own Set, apart from the environment part
     * factory sets above. A factory must be placed in the right collection for the matching side
     * to see it.
     */
    private Provider<Set<ICtGlobalContextPartFactory>> globalContextProvider;

    private Provider<ClientGlobalContextFactory> clientGlobalContextFactoryProvider;

    private Provider<BslCtGlobalContextResolver> bslCtGlobalContextResolverProvider;

    private Provider<BslCtEnvironmentResolver> bslCtEnvironmentResolverProvider;

    private Provider<HandlersChecker> handlersCheckerProvider;

    private Provider<EventLogEventRtMetadataProducer> eventLogEventRtMetadataProducerProvider;

    private Provider<GlobalClientEventRtMetadataProducer> globalClientEventRtMetadataProducerProvider;

    /**
     * The interface takes three type arguments, and the wildcards let producers with different
     * arguments sit behind one field type. A value read from here cannot be handed to a parameter
     * expecting specific arguments without a cast. Like the other
     * IProjectElementRtMetadataProducer fields suffixed 2, it follows a field typed with the
     * concrete producer. Nothing shown links the two to the same instance; they are paired by name
     * only.
     */
    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> globalClientEventRtMetadataProducerProvider2;

    private Provider<UserStructureRtMetadataProducer> userStructureRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> userStructureRtMetadataProducerProvider2;

    private Provider<UserStorableStructureRtMetadataProducer> userStorableStructureRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> userStorableStructureRtMetadataProducerProvider2;

    private Provider<TypeContractRtMetadataProducer> typeContractRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> typeContractRtMetadataProducerProvider2;

    private Provider<ServiceContractRtMetadataProducer> serviceContractRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> serviceContractRtMetadataProducerProvider2;

    /**
     * Unlike the other RtMetadataProducer fields in this class, this one has no companion field
     * typed as IProjectElementRtMetadataProducer.
     */
    private Provider<EntityContractRtMetadataProducer> entityContractRtMetadataProducerProvider;

    private Provider<ProjectElementContractChecker> projectElementContractCheckerProvider;

    private Provider<UsersDataSchemaElementCommonProvider> usersDataSchemaElementCommonProvider;

    /**
     * Each concrete data schema provider field from here to 316 is followed by one typed as
     * IDataSchemaElementCommonProvider. From 296 onward the numbered names no longer carry the
     * entity kind, so the pairing is shown only by adjacency. Reordering these declarations would
     * hide which interface field goes with which concrete type.
     */
    private Provider<IDataSchemaElementCommonProvider> usersDataSchemaElementCommonProvider2;

    private Provider<ContractDataSchemaElementCommonProvider> contractDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> contractDataSchemaElementCommonProvider2;

    private Provider<CatalogDataSchemaElementCommonProvider> catalogDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider;

    private Provider<DocumentDataSchemaElementCommonProvider> documentDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider2;

    private Provider<SettingsStorageDataSchemaElementCommonProvider> settingsStorageDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider3;

    private Provider<InformationRegisterDataSchemaElementCommonProvider> informationRegisterDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider4;

    private Provider<AccumulationRegisterDataSchemaElementCommonProvider> accumulationRegisterDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider5;

    private Provider<ExchangePlanDataSchemaElementCommonProvider> exchangePlanDataSchemaElementCommonProvider;

    private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider6;
  }
}
