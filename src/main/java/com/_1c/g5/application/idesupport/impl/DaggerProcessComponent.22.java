package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementEnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForAdminFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForAuthenticatedFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForEveryoneFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_UserFactory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined.AccessKeysPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.binary.designtime.internal.BinarySystemRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.catalog.common.CatalogDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefStorableTypeProviderPart_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider_Factory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.designtime.internal.DatalayerSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices_ProjectValidatorsFactory;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer_Factory;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.CoreStorableTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_PrjModuleValidatorFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ModuleRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGeneratorForPredefinedElements_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGenerator_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionAnnotationsMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionEventLiteralBinder_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter_Factory;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.IconsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.dataschema.common.ContractDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.component.ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.component.ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.internal.DataSchemaModelDesigntimeProviders;
import com.e1c.g5rt.appengine.dataschema.designtime.model.g5project.G5ProjectDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf.V8ConfDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.document.common.DocumentDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.ecs.designtime.EcsProcessViewsProducer_Factory;
import com.e1c.g5rt.appengine.ecs.designtime.internal.EcsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.enumeration.common.component.ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory;
import com.e1c.g5rt.appengine.esb.designtime.internal.EsbPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.ParserWrapper;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventlogPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.ftext.designtime.internal.FtsSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourceLiteralBinder_Factory;
import com.e1c.g5rt.appengine.queryconsole.designtime.internal.QueryConsolePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportColorSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportInterfaceRtMetadataGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobTransactionalCommandRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal.ScheduledJobDesktopPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.SchedulesPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.security.common.internal.ApplicationSecretBlueprintProviderPart;
import com.e1c.g5rt.appengine.security.common.internal.SecretStorableTypesProviderPart;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.internal.SelfmaintenancePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.common.StorableStructureDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.structure.common.component.ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiComponentModuleRtMetadataProducerPart_Factory;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersBlueprintProviderPart;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.xmlresolver.designtime.internal.ResourceCatalogRtMetadataProducer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holder for the Dagger component implementation. The class is final and package-private, so it is
 * reachable only from this package.
 */
@DaggerGenerated
final class DaggerProcessComponent {

  /**
   * Holds the bindings of the process component. Each dependency named in the cases below is read
   * from a field or method of this instance.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * Always this instance. Code in this class reads dependencies through processComponentImpl,
     * the same expression the nested SwitchingProvider uses.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    /**
     * One Provider class serves many bindings. The id chosen at construction decides which case
     * builds the value, and processComponentImpl supplies the dependencies that case reads.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ProcessComponentImpl processComponentImpl;

      /**
       * Fixed per instance. It must equal one of the case labels handled by get4, otherwise get4
       * throws.
       */
      private final int id;

      /**
       * Builds the object for ids 400 through 499. Each return is an unchecked cast that cannot
       * fail here because of erasure. An id paired with the wrong T surfaces as a
       * ClassCastException where the caller uses the value. Nothing in this method caches, so
       * every call constructs or fetches its value afresh.
       */
      private T get4() {
        switch (id) {
          case 400: return (T) new ContractDataSchemaElementCommonProvider();
          // Cases of this shape take the concrete provider from a field and pass it through a
          // static module method, whose result is returned. The same pattern repeats for
          // documents, settings storage, both register kinds, exchange plans, structures and
          // enumerations.
          case 401: return (T) ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.catalogDataSchemaElementCommonProvider.get());
          case 402: return (T) new CatalogDataSchemaElementCommonProvider();
          case 403: return (T) ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.documentDataSchemaElementCommonProvider.get());
          case 404: return (T) new DocumentDataSchemaElementCommonProvider();
          case 405: return (T) ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.settingsStorageDataSchemaElementCommonProvider.get());
          case 406: return (T) new SettingsStorageDataSchemaElementCommonProvider();
          case 407: return (T) ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.informationRegisterDataSchemaElementCommonProvider.get());
          case 408: return (T) new InformationRegisterDataSchemaElementCommonProvider();
          case 409: return (T) ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.accumulationRegisterDataSchemaElementCommonProvider.get());
          case 410: return (T) new AccumulationRegisterDataSchemaElementCommonProvider();
          case 411: return (T) ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.exchangePlanDataSchemaElementCommonProvider.get());
          case 412: return (T) new ExchangePlanDataSchemaElementCommonProvider();
          case 413: return (T) ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.storableStructureDataSchemaElementCommonProvider.get());
          case 414: return (T) new StorableStructureDataSchemaElementCommonProvider();
          case 415: return (T) ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.enumerationDataSchemaElementCommonProvider.get());
          case 416: return (T) new EnumerationDataSchemaElementCommonProvider();
          // The map of schema model providers is passed as a Dagger Lazy. Neither the map nor the
          // two providers in it is built when this object is built. DoubleCheck.lazy calls the
          // underlying get() once, on the first read, and returns that same value on every later
          // read. Concurrent first reads are guarded, so it is still called only once.
          case 417: return (T) new DataSchemaModelDesigntimeProviders(DoubleCheck.lazy(processComponentImpl.mapOfDataSchemaKindAndIDataSchemaModelDesigntimeProvider));
          // Fixed two-entry map keyed by schema kind, with both providers fetched eagerly when the
          // map is built. ImmutableMap.of throws IllegalArgumentException on a repeated key and
          // NullPointerException on a null value. A further kind therefore needs its own distinct
          // key here. Iteration follows the written order, G5_PROJECT then V8_CONF.
          case 418: return (T) ImmutableMap.<DataSchemaKind, IDataSchemaModelDesigntimeProvider>of(DataSchemaKind.G5_PROJECT, processComponentImpl.g5ProjectDataSchemaModelProvider.get(), DataSchemaKind.V8_CONF, processComponentImpl.v8ConfDataSchemaModelProvider.get());
          case 419: return (T) ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory.g5ProjectDataSchemaModelProvider(processComponentImpl.g5ProjectDataSchemaModelDesigntimeProvider.get());
          case 420: return (T) new G5ProjectDataSchemaModelDesigntimeProvider();
          case 421: return (T) ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory.v8ConfDataSchemaModelProvider(processComponentImpl.v8ConfDataSchemaModelDesigntimeProvider.get());
          case 422: return (T) new V8ConfDataSchemaModelDesigntimeProvider();
          case 423: return (T) ReportRtMetadataProducer_Factory.newInstance(processComponentImpl.reportInterfaceRtMetadataGeneratorProvider.get());
          // All three collaborators are fetched before the report interface generator is
          // constructed. A failure in any of them therefore stops this case before the constructor
          // runs.
          case 424: return (T) new ReportInterfaceRtMetadataGenerator(processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.reportFormGeneratorProvider.get());
          case 425: return (T) new ReportFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get());
          case 426: return (T) new ReportColorSchemaRtMetadataProducer();
          case 427: return (T) new SoapServiceClientRtMetadataProducer();
          case 428: return (T) VirtualTableRtMetadataProducer_Factory.newInstance();
          case 429: return (T) MobileAppRtMetadataProducer_Factory.newInstance();
          case 430: return (T) HttpServiceRtMetadataProducer_Factory.newInstance(processComponentImpl.accessControlRtMetadataProducerProvider.get());
          case 431: return (T) AccessKeysClassRtMetadataProducer_Factory.newInstance(processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
          case 432: return (T) PredefinedAccessKeysClassRtMetadataProducer_Factory.newInstance(processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
          case 433: return (T) new PrivilegeOnElementEnumerationRtMetadataProducer();
          case 434: return (T) IntegrationProcessRtMetadataProducer_Factory.newInstance(processComponentImpl.getWrapperProvider.get(), processComponentImpl.esbSchemaImageSettingsProvider.get());
          case 435: return (T) new ParserWrapper();
          // Unlike the static factory calls around it, this module method is invoked on the module
          // object stored in the component. Cases 167, 174, 177, 193 and 195 follow the same rule.
          case 436: return (T) ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory.esbSchemaImageSettingsProvider(processComponentImpl.processEsbDesigntimeServices);
          case 437: return (T) UsersRtMetadataProducer_Factory.newInstance(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
          case 438: return (T) new SoapServiceRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.bslCtEnvironmentResolverProvider.get());
          case 439: return (T) UserSelfRegistrationParameterRtMetadataProducer_Factory.newInstance();
          case 440: return (T) new LocalizationRtMetadataProducer();
          // The two set-returning methods run on every pass through this case, so each module
          // producer gets sets assembled at that moment. The other four arguments come from field
          // providers.
          case 441: return (T) ModuleRtMetadataProducer_Factory.newInstance(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.typeHandlersProvider2.get(), processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.setOfIModuleRtMetadataProducerPart(), processComponentImpl.setOfIBslModuleVisitorProvider(), processComponentImpl.applicationInfoProvider.get());
          // The literal binder parts are likewise collected by a method call each time this case
          // runs. The standard types come from a field provider.
          case 442: return (T) BslLiteralBinderProvider_Factory.newInstance(processComponentImpl.setOfILiteralBinderPartOf(), processComponentImpl.stdTypesProvider3.get());
          case 443: return (T) ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory.queryLiteralBinder(processComponentImpl.processTreeSqlXbslDesignTimeServices);
          case 444: return (T) ResourceLiteralBinder_Factory.newInstance();
          case 445: return (T) SubscriptionEventLiteralBinder_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());
          case 446: return (T) ProcessMddGeneratorServices_PrjModuleValidatorFactory.prjModuleValidator();
          case 447: return (T) UiComponentModuleRtMetadataProducerPart_Factory.newInstance();
          case 448: return (T) SubscriptionAnnotationsMetadataProducer_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());
          case 449: return (T) new QueryLiteralModuleRtMetadataProducerPart(processComponentImpl.applicationInfoProvider.get());
          case 450: return (T) ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory.bslModuleVisitorProvider(processComponentImpl.processTreeSqlXbslCtServices);
          // The set of part providers is handed over as a Lazy, so it is not assembled until the
          // Lazy is first read. The predefined subsystems, by contrast, are fetched right away.
          // The module method is called on the module object held by the component.
          case 451: return (T) ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory.predefinedProjectProvider(processComponentImpl.processCoreDesigntimeServices, DoubleCheck.lazy(processComponentImpl.setOfPredefinedProjectPartProvider), processComponentImpl.predefinedSubsystemsProvider.get());
          // Assembles the set of predefined project part providers in a fixed order: first
          // everything from predefinedProjectPartProvidersProvider, then fourteen single
          // providers. The 15 given to builderWithExpectedSize is only a capacity hint. With, say,
          // three entries from addAll the set can hold seventeen, and the builder simply grows.
          // ImmutableSet keeps insertion order and silently drops a later element equal to an
          // earlier one. It throws NullPointerException if any get() returns null. The five
          // explicit casts are checked as the set is built, so an object that does not implement
          // PredefinedProjectPartProvider fails here with ClassCastException. Every get() in this
          // chain runs each time this case runs.
          case 452: return (T) ImmutableSet.<PredefinedProjectPartProvider>builderWithExpectedSize(15).addAll(processComponentImpl.predefinedProjectPartProvidersProvider.get()).add(processComponentImpl.settingsStoragePredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.scheduledJobsPredefinedCfgPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.schedulesPredefinedCfgPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider.get()).add(processComponentImpl.iconsPredefinedProjectPartProvider.get()).add(processComponentImpl.reportsPredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider2.get()).add(processComponentImpl.accessKeysPredefinedProjectPartProvider.get()).add(processComponentImpl.esbPredefinedProjectPartProvider.get()).add(processComponentImpl.usersPredefinedProjectPartProvider.get()).add(processComponentImpl.queryConsolePredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider3.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider4.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider5.get()).build();
          case 453: return (T) ProcessServices_PredefinedProjectPartProvidersFactory.predefinedProjectPartProviders(processComponentImpl.processServices);
          case 454: return (T) SettingsStoragePredefinedProjectPartProvider_Factory.newInstance();
          case 455: return (T) ScheduledJobPredefinedProjectPart_Factory.newInstance();
          case 456: return (T) SchedulesPredefinedProjectPart_Factory.newInstance();
          case 457: return (T) EventlogPredefinedProjectPartProvider_Factory.newInstance();
          case 458: return (T) IconsPredefinedProjectPartProvider_Factory.newInstance();
          case 459: return (T) ReportsPredefinedProjectPartProvider_Factory.newInstance();
          case 460: return (T) new DataDeletionPredefinedProjectPartProvider();
          case 461: return (T) AccessKeysPredefinedProjectPartProvider_Factory.newInstance();
          case 462: return (T) EsbPredefinedProjectPartProvider_Factory.newInstance();
          case 463: return (T) UsersPredefinedProjectPartProvider_Factory.newInstance();
          case 464: return (T) QueryConsolePredefinedProjectPartProvider_Factory.newInstance();
          case 465: return (T) EcsPredefinedProjectPartProvider_Factory.newInstance();
          case 466: return (T) ScheduledJobDesktopPredefinedProjectPart_Factory.newInstance();
          case 467: return (T) SelfmaintenancePredefinedProjectPartProvider_Factory.newInstance();
          case 468: return (T) ModuleInfoProducer_Factory.newInstance(processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.applicationInfoProvider.get());
          case 469: return (T) ProcessCoreDesigntimeServices_ProjectValidatorsFactory.projectValidators(processComponentImpl.processCoreDesigntimeServices);
          // Four dependencies reach the generator as Lazy: the rt metadata producer, the project
          // model extension converter, the built-in types blueprint provider and the additional
          // structural value factory provider. These are built only when the generator first reads
          // them. Every other argument is built before the constructor runs, including the system
          // producer set and the facets validator obtained by direct method calls. Changing one
          // Lazy argument into a plain get() moves its construction, and that of everything it
          // depends on, to this point.
          case 470: return (T) RtMetadataGenerator_Factory.newInstance(processComponentImpl.setOfISystemRtMetadataProducer(), DoubleCheck.lazy(processComponentImpl.rtMetadataProducerProvider), DoubleCheck.lazy(processComponentImpl.projectModelExtensionConverterProvider), processComponentImpl.stdTypesProvider3.get(), processComponentImpl.storableTypesProvider.get(), processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.rtMetadataGeneratorForPredefinedElementsProvider.get(), processComponentImpl.moduleInfoProducerProvider.get(), processComponentImpl.projectElementFromYamlReaderProvider.get(), processComponentImpl.projectFromYamlReaderProvider.get(), processComponentImpl.applicationInfoProvider.get(), DoubleCheck.lazy(processComponentImpl.builtinTypesBlueprintProvider), DoubleCheck.lazy(processComponentImpl.additionalStructuralValueFactoryProvider), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.valueFacetsProduceTimeValidator());
          case 471: return (T) ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory.systemMetadataProducer(processComponentImpl.processSecretDesigntimeDesktopServices);
          case 472: return (T) BinarySystemRtMetadataProducer_Factory.newInstance();
          case 473: return (T) ScheduledJobTransactionalCommandRtMetadataProducer_Factory.newInstance();
          case 474: return (T) new DatalayerSystemRtMetadataProducer();
          case 475: return (T) new ResourceCatalogRtMetadataProducer();
          case 476: return (T) new FtsSystemRtMetadataProducer();
          case 477: return (T) new AccessControlSystemRtMetadataProducer();
          case 478: return (T) EcsProcessViewsProducer_Factory.newInstance();
          case 479: return (T) ProjectModelExtensionConverter_Factory.newInstance(processComponentImpl.xYamlModelFactoryProvider.get());
          // The storable types provider receives its parts as a set built by a method call each
          // time this case runs. Parts added to that set are picked up without changing this line.
          case 480: return (T) new StorableTypesProvider(processComponentImpl.setOfIStorableTypesProviderPart());
          case 481: return (T) new CoreStorableTypesProviderPart();
          case 482: return (T) BinaryDataRefStorableTypeProviderPart_Factory.newInstance();
          case 483: return (T) new SecretStorableTypesProviderPart();
          case 484: return (T) RtMetadataGeneratorForPredefinedElements_Factory.newInstance(processComponentImpl.predefinedProjectProvider.get());
          // The blueprint parts set is assembled by a method call at this moment and passed
          // together with the data layer module object. Case 499 does the same for the structural
          // value factory parts.
          case 485: return (T) ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory.builtinTypesBlueprintProvider(processComponentImpl.processDataLayerCommonServices, processComponentImpl.setOfIBuiltinTypesBlueprintProviderPart());
          case 486: return (T) ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory.entityRefBlueprintProvider();
          case 487: return (T) ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory.recordKeyReferenceBlueprintProvider();
          case 488: return (T) ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory.catalogRefBlueprintProvider();
          case 489: return (T) ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory.documentRefBlueprintProvider();
          case 490: return (T) ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory.settingsStorageRefBlueprintProvider();
          case 491: return (T) ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory.planRefBlueprintProvider();
          case 492: return (T) ProcessAccessKeysCommonServices_ForAdminFactory.forAdmin();
          case 493: return (T) ProcessAccessKeysCommonServices_ForAuthenticatedFactory.forAuthenticated();
          case 494: return (T) ProcessAccessKeysCommonServices_ForEveryoneFactory.forEveryone();
          case 495: return (T) ProcessAccessKeysCommonServices_UserFactory.user();
          case 496: return (T) new BinaryDataRefBlueprintProviderPart();
          case 497: return (T) new ApplicationSecretBlueprintProviderPart();
          case 498: return (T) new UsersBlueprintProviderPart();
          case 499: return (T) ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory.additionalStructuralValueFactoryProvider(processComponentImpl.processDataLayerCommonServices, processComponentImpl.setOfIBuiltinTypesStructuralValueFactoryProviderPart());
          // Any id not listed above ends here. The AssertionError carries the id, so a stray value
          // can be traced to the provider that was created with it.
          default: throw new AssertionError(id);
        }
      }

    }
  }
}
