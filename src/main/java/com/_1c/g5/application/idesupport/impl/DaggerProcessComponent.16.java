package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiSharedCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.DataDeletionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanCtEnvironmentFactory;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal.ReflectionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.SelfMaintenanceCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal.SoapServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamiclistCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holder for the component implementation; it is final, so any change goes into the nested class
 * rather than a subclass.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * Every provider field is assigned in an initialize method such as initialize5, and each one
   * must be set before anything calls get() on it. A field read while still null fails at that
   * point.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * This is the same object as `this`, held as a field so that each SwitchingProvider below
     * receives the component it belongs to.
     */
    private final ProcessComponentImpl processComponentImpl = this;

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

    private Provider<Set<CtMetaObjectExtensionBinding>> ctExtensionsProvider;

    /**
     * Assigns this batch of provider fields. None of the parameters is read here. Wrapping with
     * DoubleCheck.provider does not call the wrapped provider, so no factory instance is created
     * by this method. Instances appear on the first get().
     */
    private void initialize5(final ProcessMddCommonServices processMddCommonServicesParam,
        final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
        final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
        final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
        final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
        final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
        final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
        final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
        final ProcessServices processServicesParam) {
      // DoubleCheck.provider memoizes. The first get() asks the wrapped provider once under a
      // lock, and every later get() returns that same instance, from any thread. Replacing it with
      // the bare SwitchingProvider would give a fresh result per call.
      this.localizationCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 339));
      this.coreEnumCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 340));
      this.uiCoreCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 341));
      // The ids are not in field order: 343 is assigned before 342. Each id stays paired with its
      // own field, so reordering these lines is harmless but changing an id is not.
      this.stdComponentsUserUiComponentCtMetaObjectExtenderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 343));
      this.userComponentCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 342));
      this.stdComponentsCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 344));
      this.dynamiclistCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 345));
      this.uiSharedCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 346));
      // Kept unwrapped on purpose. get() on this field is not memoized. The memoized view is the
      // next field, typed as ICtEnvironmentPartFactory.
      this.commandInterfaceCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 347);
      // This must come after 168, because it reads commandInterfaceCtEnvironmentFactoryProvider at
      // this moment. Run earlier, it would wrap null and DoubleCheck.provider would reject it. The
      // raw Provider cast is needed because Provider<CommandInterfaceCtEnvironmentFactory> is not
      // a Provider<ICtEnvironmentPartFactory> under Java's invariant generics.
      this.commandInterfaceEnvironmentFactoryProvider = DoubleCheck.provider((Provider) commandInterfaceCtEnvironmentFactoryProvider);
      this.selfMaintenanceCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 348));
      this.scheduledJobCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 349));
      this.clientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 350));
      this.eventLogCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 351));
      this.globalClientEventCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 352));
      this.contractsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 353));
      this.exchangePlanCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 354));
      this.secureStorageEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 355));
      this.navlinksCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 356));
      this.reportingCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 357));
      this.locationCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 358));
      // Same two-step pattern as 168 and 169. The typed field stays unmemoized, and
      // ctEnvironmentProvider2 memoizes it as ICtEnvironmentPartFactory.
      this.reflectionCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 359);
      // Reads reflectionCtEnvironmentFactoryProvider, so it has to stay below 181.
      this.ctEnvironmentProvider2 = DoubleCheck.provider((Provider) reflectionCtEnvironmentFactoryProvider);
      this.geofenceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 360));
      // Same pattern again. ctEnvironmentProvider3 on the next line depends on this assignment
      // having run first.
      this.dataDeletionCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 361);
      this.ctEnvironmentProvider3 = DoubleCheck.provider((Provider) dataDeletionCtEnvironmentFactoryProvider);
      this.soapServiceClientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 362));
      this.virtualTableCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 363));
      this.unifiedMobileClientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 364));
      this.clientDeviceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 365));
      this.httpServiceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 366));
      this.accessControlCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 367));
      this.accessKeyCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 368));
      this.esbCTEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 369));
      this.usersCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 370));
      this.deployInfoCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 371));
      this.mDMCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 372));
      this.authManagerEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 373));
      this.securityContextCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 374));
      this.ecsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 375));
      this.soapServiceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 376));
      this.elementFileParserCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 377));
      // 379 is assigned before 378. As with 163, only the id paired with each field matters, not
      // the numeric sequence.
      this.ctExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 379));
      this.ctMetaObjectExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 378));
      // These three are assigned in the order 381, 382, 380. Since nothing is built until the
      // first get(), listing them here in any order works, as long as all are set before first
      // use.
      this.globalContextProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 381));
      this.clientGlobalContextFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 382));
      this.bslCtGlobalContextResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 380));
      this.bslCtEnvironmentResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 317));
      this.handlersCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 316));
      this.eventLogEventRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 383));
      // The unwrapped field and its "2" partner form a pair. The plain field returns whatever
      // SwitchingProvider gives on every call, while the "2" field caches the first result. Each
      // "2" line reads the line above it, so the two must stay in this order.
      this.globalClientEventRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 384);
      this.globalClientEventRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) globalClientEventRtMetadataProducerProvider);
      // Same pair pattern as 210 and 211. userStructureRtMetadataProducerProvider2 must follow
      // this assignment.
      this.userStructureRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 385);
      this.userStructureRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) userStructureRtMetadataProducerProvider);
      // Same pair pattern. The "2" field on the next line caches the first result of this one.
      this.userStorableStructureRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 386);
      this.userStorableStructureRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) userStorableStructureRtMetadataProducerProvider);
      // Same pair pattern, with the cached view assigned on the next line.
      this.typeContractRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 387);
      this.typeContractRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) typeContractRtMetadataProducerProvider);
      // Same pair pattern, with the cached view assigned on the next line.
      this.serviceContractRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 388);
      this.serviceContractRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) serviceContractRtMetadataProducerProvider);
      this.entityContractRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 389));
      this.projectElementContractCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 390));
      // From here the ids run in descending pairs, 398 then 397, 400 then 399, and so on. Each
      // field keeps its own id whatever the line order.
      this.usersDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 398));
      this.usersDataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 397));
      this.contractDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 400));
      this.contractDataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 399));
      this.catalogDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 402));
      this.dataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 401));
      this.documentDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 404));
      this.dataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 403));
      this.settingsStorageDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 406));
      this.dataSchemaElementCommonProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 405));
      this.informationRegisterDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 408));
      this.dataSchemaElementCommonProvider4 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 407));
      this.accumulationRegisterDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 410));
      this.dataSchemaElementCommonProvider5 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 409));
      this.exchangePlanDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 412));
      this.dataSchemaElementCommonProvider6 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 411));
      this.storableStructureDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 414));
      this.dataSchemaElementCommonProvider7 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 413));
      this.enumerationDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 416));
      this.dataSchemaElementCommonProvider8 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 415));
      // Not wrapped in DoubleCheck, so this map provider is not cached here. Every get() goes
      // straight to the SwitchingProvider with id 396.
      this.mapOfElementKindAndIDataSchemaElementCommonProvider = new SwitchingProvider<>(processComponentImpl, 396);
      this.dataSchemaCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 395));
      this.dataSchemaCommonServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 394));
      this.g5ProjectDataSchemaModelDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 420));
      this.g5ProjectDataSchemaModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 419));
      this.v8ConfDataSchemaModelDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 422));
      this.v8ConfDataSchemaModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 421));
      // Also left uncached, like 242. Each get() goes to the SwitchingProvider with id 418.
      this.mapOfDataSchemaKindAndIDataSchemaModelDesigntimeProvider = new SwitchingProvider<>(processComponentImpl, 418);
      this.dataSchemaModelDesigntimeProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 417));
      this.dataSchemaDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 393));
      this.dataConversionDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 392));
      this.exchangePlanRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 391));
      this.reportFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 425));
      this.reportInterfaceRtMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 424));
      this.reportRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 423));
      // Same pair pattern as 210. reportColorSchemaRtMetadataProducerProvider2 caches it and must
      // be assigned after this line.
      this.reportColorSchemaRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 426);
      this.reportColorSchemaRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) reportColorSchemaRtMetadataProducerProvider);
      // Last assignment in this batch. Any field added to the class needs its own assignment in an
      // initialize method before the component hands it out.
      this.soapServiceClientRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 427));
    }

  }
}
