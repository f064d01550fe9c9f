package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementEnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined.AccessKeysPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionAnnotationsMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionEventLiteralBinder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.TypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.IconsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.ecs.designtime.internal.EcsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;
import com.e1c.g5rt.appengine.esb.designtime.IIntegrationProcessSchemaImageSettingsProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.designtime.internal.EsbPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.ParserWrapper;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventlogPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourceLiteralBinder;
import com.e1c.g5rt.appengine.queryconsole.designtime.internal.QueryConsolePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobPredefinedProjectPart;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.SchedulesPredefinedProjectPart;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiComponentModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger component for the process scope. Its nested implementation keeps one Provider field per
 * binding, and every field is filled before any object is requested.
 */
@DaggerGenerated
final class DaggerProcessComponent {

  /**
   * Needed for the raw (Provider) casts below. Those casts let a provider of a concrete class be
   * stored under a field typed with its interface or supertype, which Java generics would
   * otherwise reject.
   */
  @SuppressWarnings("unchecked")
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * The same object as this, passed to every SwitchingProvider so it can reach the component's
     * other provider fields when it builds an object.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    private Provider<VirtualTableRtMetadataProducer> virtualTableRtMetadataProducerProvider;

    private Provider<MobileAppRtMetadataProducer> mobileAppRtMetadataProducerProvider;

    private Provider<HttpServiceRtMetadataProducer> httpServiceRtMetadataProducerProvider;

    private Provider<AccessKeysClassRtMetadataProducer> accessKeysClassRtMetadataProducerProvider;

    private Provider<PredefinedAccessKeysClassRtMetadataProducer> predefinedAccessKeysClassRtMetadataProducerProvider;

    private Provider<PrivilegeOnElementEnumerationRtMetadataProducer> privilegeOnElementEnumerationRtMetadataProducerProvider;

    private Provider<ParserWrapper> parserWrapperProvider;

    private Provider<IParserWrapper> getWrapperProvider;

    private Provider<Optional<IIntegrationProcessSchemaImageSettingsProvider>> esbSchemaImageSettingsProvider;

    private Provider<IntegrationProcessRtMetadataProducer> integrationProcessRtMetadataProducerProvider;

    private Provider<UsersRtMetadataProducer> usersRtMetadataProducerProvider;

    private Provider<SoapServiceRtMetadataProducer> soapServiceRtMetadataProducerProvider;

    private Provider<UserSelfRegistrationParameterRtMetadataProducer> userSelfRegistrationParameterRtMetadataProducerProvider;

    private Provider<LocalizationRtMetadataProducer> localizationRtMetadataProducerProvider;

    private Provider<ILiteralBinderPart<?>> queryLiteralBinderProvider;

    private Provider<ResourceLiteralBinder> resourceLiteralBinderProvider;

    private Provider<SubscriptionEventLiteralBinder> subscriptionEventLiteralBinderProvider;

    private Provider<BslLiteralBinderProvider> bslLiteralBinderProvider;

    private Provider<IModuleRtMetadataProducerPart> prjModuleValidatorProvider;

    private Provider<UiComponentModuleRtMetadataProducerPart> uiComponentModuleRtMetadataProducerPartProvider;

    private Provider<IModuleRtMetadataProducerPart> moduleRtMetadataProducerPartProvider;

    private Provider<SubscriptionAnnotationsMetadataProducer> subscriptionAnnotationsMetadataProducerProvider;

    private Provider<IModuleRtMetadataProducerPart> subscriptionAnnotationValidatorProvider;

    private Provider<QueryLiteralModuleRtMetadataProducerPart> queryLiteralModuleRtMetadataProducerPartProvider;

    private Provider<IModuleRtMetadataProducerPart> moduleRtMetadataProducerPartProvider2;

    private Provider<IBslModuleVisitorProvider> bslModuleVisitorProvider;

    private Provider<ModuleRtMetadataProducer> moduleRtMetadataProducerProvider;

    private Provider<RtMetadataProducerProvider> rtMetadataProducerProvider;

    private Provider<TypeGenInfoProducer> typeGenInfoProducerProvider;

    private Provider<Set<PredefinedProjectPartProvider>> predefinedProjectPartProvidersProvider;

    private Provider<SettingsStoragePredefinedProjectPartProvider> settingsStoragePredefinedProjectPartProvider;

    private Provider<ScheduledJobPredefinedProjectPart> scheduledJobPredefinedProjectPartProvider;

    private Provider<PredefinedProjectPartProvider> scheduledJobsPredefinedCfgPartProvider;

    private Provider<SchedulesPredefinedProjectPart> schedulesPredefinedProjectPartProvider;

    private Provider<PredefinedProjectPartProvider> schedulesPredefinedCfgPartProvider;

    private Provider<EventlogPredefinedProjectPartProvider> eventlogPredefinedProjectPartProvider;

    private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider;

    private Provider<IconsPredefinedProjectPartProvider> iconsPredefinedProjectPartProvider;

    private Provider<ReportsPredefinedProjectPartProvider> reportsPredefinedProjectPartProvider;

    private Provider<DataDeletionPredefinedProjectPartProvider> dataDeletionPredefinedProjectPartProvider;

    private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider2;

    private Provider<AccessKeysPredefinedProjectPartProvider> accessKeysPredefinedProjectPartProvider;

    private Provider<EsbPredefinedProjectPartProvider> esbPredefinedProjectPartProvider;

    private Provider<UsersPredefinedProjectPartProvider> usersPredefinedProjectPartProvider;

    private Provider<QueryConsolePredefinedProjectPartProvider> queryConsolePredefinedProjectPartProvider;

    private Provider<EcsPredefinedProjectPartProvider> ecsPredefinedProjectPartProvider;

    private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider3;

    private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider4;

    /**
     * Assigns the provider fields; nothing is constructed here. A DoubleCheck wrapper builds its
     * object on the first get() and returns that same instance on later calls, thread-safely, for
     * the life of this component. A SwitchingProvider left unwrapped has no caching at this level.
     */
    private void initialize6(final ProcessMddCommonServices processMddCommonServicesParam,
        final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
        final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
        final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
        final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
        final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
        final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
        final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
        final ProcessServices processServicesParam) {
      // The integer given to each SwitchingProvider picks which binding it builds, so it is tied
      // to the binding, not to the line order. Swapping two numbers swaps what the fields return,
      // with no compile error when the types line up through the raw casts.
      this.virtualTableRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 428));
      this.mobileAppRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 429));
      this.httpServiceRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 430));
      this.accessKeysClassRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 431));
      this.predefinedAccessKeysClassRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 432));
      this.privilegeOnElementEnumerationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 433));
      // Kept unwrapped so that requests for ParserWrapper itself go through no cache here.
      this.parserWrapperProvider = new SwitchingProvider<>(processComponentImpl, 435);
      // Exposes the same 435 binding as IParserWrapper, behind DoubleCheck. Callers asking for
      // IParserWrapper share one instance, while callers of parserWrapperProvider do not go
      // through this cache. The same split recurs wherever a raw cast wraps a plain
      // SwitchingProvider below.
      this.getWrapperProvider = DoubleCheck.provider((Provider) parserWrapperProvider);
      // Provides an Optional, so consumers must handle the empty case rather than expect an
      // instance.
      this.esbSchemaImageSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 436));
      // Id 434 is assigned after 435 and 436. Throughout this method a binding with a lower id
      // often follows the higher ids it sits beside: 442 after 443–445, 441 after 442–450, and 135
      // and 134 after those. Keep new lines in that relative order.
      this.integrationProcessRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 434));
      this.usersRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 437));
      this.soapServiceRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 438));
      this.userSelfRegistrationParameterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 439));
      this.localizationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 440));
      // Typed as a wildcard ILiteralBinderPart<?> rather than a concrete class.
      this.queryLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 443));
      this.resourceLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 444));
      this.subscriptionEventLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 445));
      // Id 442 comes after the literal-binder parts 443–445 placed just above it.
      this.bslLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 442));
      // This and the three interface-typed fields after it share the IModuleRtMetadataProducerPart
      // type. Only the field, not the type, tells them apart, so a mix-up between them still
      // compiles.
      this.prjModuleValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 446));
      this.uiComponentModuleRtMetadataProducerPartProvider = new SwitchingProvider<>(processComponentImpl, 447);
      this.moduleRtMetadataProducerPartProvider = DoubleCheck.provider((Provider) uiComponentModuleRtMetadataProducerPartProvider);
      this.subscriptionAnnotationsMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 448);
      this.subscriptionAnnotationValidatorProvider = DoubleCheck.provider((Provider) subscriptionAnnotationsMetadataProducerProvider);
      this.queryLiteralModuleRtMetadataProducerPartProvider = new SwitchingProvider<>(processComponentImpl, 449);
      this.moduleRtMetadataProducerPartProvider2 = DoubleCheck.provider((Provider) queryLiteralModuleRtMetadataProducerPartProvider);
      this.bslModuleVisitorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 450));
      // Id 441 follows the whole 442–450 block of binders, module parts and the module visitor.
      this.moduleRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 441));
      // Ids 135 and 134 sit outside the 400s range of the neighbouring lines, but they are still
      // tied to their bindings by number alone.
      this.rtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 135));
      this.typeGenInfoProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 134));
      // A scoped Set. Once built for this component, the same Set instance is returned from every
      // get().
      this.predefinedProjectPartProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 453));
      // From here to 220, each predefined project part has its own field. The ones paired with a
      // PredefinedProjectPartProvider field (scheduled jobs, schedules, event log, data deletion,
      // ECS and others) are cached only through that interface-typed field.
      this.settingsStoragePredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 454));
      this.scheduledJobPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 455);
      this.scheduledJobsPredefinedCfgPartProvider = DoubleCheck.provider((Provider) scheduledJobPredefinedProjectPartProvider);
      this.schedulesPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 456);
      this.schedulesPredefinedCfgPartProvider = DoubleCheck.provider((Provider) schedulesPredefinedProjectPartProvider);
      this.eventlogPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 457);
      this.predefinedCfgPartProvider = DoubleCheck.provider((Provider) eventlogPredefinedProjectPartProvider);
      this.iconsPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 458));
      this.reportsPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 459));
      this.dataDeletionPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 460);
      this.predefinedCfgPartProvider2 = DoubleCheck.provider((Provider) dataDeletionPredefinedProjectPartProvider);
      this.accessKeysPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 461));
      this.esbPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 462));
      this.usersPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 463));
      this.queryConsolePredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 464));
      this.ecsPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 465);
      this.predefinedCfgPartProvider3 = DoubleCheck.provider((Provider) ecsPredefinedProjectPartProvider);
      this.scheduledJobDesktopPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 466);
      this.predefinedCfgPartProvider4 = DoubleCheck.provider((Provider) scheduledJobDesktopPredefinedProjectPartProvider);
      this.selfmaintenancePredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 467);
      this.predefinedCfgPartProvider5 = DoubleCheck.provider((Provider) selfmaintenancePredefinedProjectPartProvider);
      // Id 452 is a set provider left without DoubleCheck, so this field has no caching of the
      // collection, unlike 453 above.
      this.setOfPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 452);
      // Id 451 is assigned after the part providers 454–467 and the 452 set.
      this.predefinedProjectProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 451));
      this.moduleInfoProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 468));
      this.projectValidatorsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 469));
      // Id 0 is the lowest number in use; it is still a plain binding id.
      this.projectFromYamlReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 0));
      this.systemMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 471));
      this.binarySystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 472));
      this.scheduledJobTransactionalCommandRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 473));
      this.datalayerSystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 474));
      this.resourceCatalogRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 475));
      // Same split as the parser wrapper: the FTS producer is unscoped under its own type and
      // cached only through systemMetadataProducerProvider2.
      this.ftsSystemRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 476);
      this.systemMetadataProducerProvider2 = DoubleCheck.provider((Provider) ftsSystemRtMetadataProducerProvider);
      this.accessControlSystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 477));
      this.ecsProcessViewsProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 478));
      this.projectModelExtensionConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 479));
      this.coreStorableTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 481));
      this.binaryDataRefStorableTypeProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 482));
      this.secretStorableTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 483));
      // Id 480 is assigned after the storable-type parts 481–483 above it.
      this.storableTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 480));
      this.rtMetadataGeneratorForPredefinedElementsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 484));
      // Ids 486–498 are assigned before 485 on the builtinTypesBlueprintProvider line. The
      // blueprint providers from 251 to 256 follow the raw-cast split, caching only through their
      // wrapped fields.
      this.entityRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 486));
      this.recordKeyReferenceBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 487));
      this.catalogRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 488));
      this.documentRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 489));
      this.settingsStorageRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 490));
      this.planRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 491));
      this.forAdminProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 492));
      this.forAuthenticatedProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 493));
      this.forEveryoneProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 494));
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 495));
      this.binaryDataRefBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 496);
      this.blueprintProvider = DoubleCheck.provider((Provider) binaryDataRefBlueprintProviderPartProvider);
      this.applicationSecretBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 497);
      this.applicationSecretBlueprintProvider = DoubleCheck.provider((Provider) applicationSecretBlueprintProviderPartProvider);
      this.usersBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 498);
      this.blueprintProviderPartProvider = DoubleCheck.provider((Provider) usersBlueprintProviderPartProvider);
      this.builtinTypesBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 485));
      this.binaryDataRefBuiltinTypesStructuralValueFactoryProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 500));
      this.applicationSecretBuiltinTypesStructuralValueFactoryProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 501));
      // Id 499 follows the two structural value factory parts 500 and 501.
      this.additionalStructuralValueFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 499));
      this.valueFacetProduceTimeValidatorsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 502));
      // Id 470 is assigned after everything from 471 to 502, near the end of the method.
      this.rtMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 470));
      // These three (503–505) are left without DoubleCheck, so nothing in this component caches
      // the deserializer, types collector or serializer between get() calls.
      this.rtMetadataDeserializerProvider = new SwitchingProvider<>(processComponentImpl, 503);
      this.typesCollectorProvider = new SwitchingProvider<>(processComponentImpl, 504);
      this.rtMetadataSerializerProvider = new SwitchingProvider<>(processComponentImpl, 505);
      this.factoriesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 506));
      this.valueModelFactoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 507));
      this.localizableValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 508);
      // The localizable value model factory is cached only through this field. The unwrapped part
      // provider on the line above has no caching.
      this.localizableValueModelFactoryProvider = DoubleCheck.provider((Provider) localizableValueModelFactoryPartProvider);
    }
  }
}
