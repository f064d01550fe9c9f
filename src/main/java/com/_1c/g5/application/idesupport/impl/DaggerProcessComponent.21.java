package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlHandlersProvider_Factory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterHandlersProvider_Factory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.desktop.ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.BackgroundJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogHandlersProvider_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientGlobalContextFactory_Factory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtEnvironmentResolver_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtGlobalContextResolver_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslObjectsFromModulesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider_Factory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider_Factory;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ProjectElementContractChecker;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ServiceContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.TypeContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.EntityCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.component.ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiSharedCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.dataconversion.designtime.internal.DataConversionDesigntimeService;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.DataDeletionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.UsersDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_ContractDataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.internal.DataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.designtime.internal.DataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentHandlersProvider_Factory;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanCtEnvironmentFactory;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanHandlersProvider;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal.ReflectionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.SelfMaintenanceCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.UserSelfRegistrationParameterTypeHandlersProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageHandlersProvider_Factory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientHandlersProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal.SoapServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStorableStructureRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices_CtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceHandlersProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamiclistCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated Dagger wiring of the process component. Its switching provider creates the
 * handler, environment, and metadata-producer objects by their numeric identifiers.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * A self-reference under the same name the nested providers use, so generated code reaches
     * component state the same way from either place.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    /**
     * A single provider class that serves many bindings. Each instance creates one kind of object,
     * chosen by its fixed id, and this saves generating one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ProcessComponentImpl processComponentImpl;

      private final int id;

      /**
       * Handles ids 300 to 399 only. The (T) casts are unchecked, so an id paired with the wrong
       * binding type fails with ClassCastException where the caller uses the value, not here. Each
       * call runs the case again, and nothing in this method keeps the result, so any reuse of one
       * instance depends on how the provider holding this id is wrapped.
       */
      private T get3() {
        switch (id) {
          case 300: return (T) CatalogHandlersProvider_Factory.newInstance();

          case 301: return (T) DocumentHandlersProvider_Factory.newInstance();

          case 302: return (T) SettingsStorageHandlersProvider_Factory.newInstance();

          case 303: return (T) AccumulationRegisterHandlersProvider_Factory.newInstance();

          case 304: return (T) UiComponentsHandlersProvider_Factory.newInstance();

          // Fully qualified because UiComponentsHandlersProvider_Factory is already imported from
          // the stdcomponents package for case 304. Cases 304, 305 and 306 are three different
          // classes that share one simple name.
          case 305: return (T) com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory.newInstance();

          case 306: return (T) com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory.newInstance();

          case 307: return (T) CommandInterfaceHandlersProvider_Factory.newInstance();

          case 308: return (T) UserSelfRegistrationParameterTypeHandlersProvider_Factory.newInstance();

          // Fully qualified because the imported TypeHandlersProvider_Factory belongs to the core
          // bsl package. This case uses the scheduledjob class of the same name.
          case 309: return (T) com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider_Factory.newInstance();

          case 310: return (T) EntityContractsHandlersProvider_Factory.newInstance();

          case 311: return (T) new ExchangePlanHandlersProvider();

          case 312: return (T) SoapServiceClientHandlersProvider_Factory.newInstance();

          case 313: return (T) AccessControlHandlersProvider_Factory.newInstance(processComponentImpl.accessControlInfoProvider.get(), processComponentImpl.applicationInfoProvider.get());

          case 314: return (T) AccessKeyHandlersProvider_Factory.newInstance();

          case 315: return (T) UsersHandlersProvider_Factory.newInstance();

          // Takes the same two dependencies, in the same order, as ProjectElementContractChecker
          // in case 390.
          case 316: return (T) HandlersChecker_Factory.newInstance(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.applicationInfoProvider.get());

          // setOfICtEnvironmentPartFactory() is called each time a resolver is built, so every
          // resolver receives its own set. The extensions provider and the global context resolver
          // come from their own provider fields, not from a fresh call into this switch.
          case 317: return (T) BslCtEnvironmentResolver_Factory.newInstance(processComponentImpl.setOfICtEnvironmentPartFactory(), processComponentImpl.ctMetaObjectExtensionsProvider.get(), processComponentImpl.bslCtGlobalContextResolverProvider.get());

          case 318: return (T) ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory.environmentFactory();

          case 319: return (T) ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory.ctEnvironmentPartFactory(processComponentImpl.informationRegisterCtEnvironmentFactoryProvider.get());

          // exchangePlanCommonServiceProvider2 and exchangePlanCommonServiceProvider are separate
          // fields. This case and the other environment factories use the suffixed one, while case
          // 321 reads the unsuffixed one, so do not merge or swap them.
          case 320: return (T) new InformationRegisterCtEnvironmentFactory(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          // Passes the instance from exchangePlanCommonServiceProvider through the module's
          // provider method. The field with suffix 2 is a different field.
          case 321: return (T) ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory.exchangePlanCommonService(processComponentImpl.exchangePlanCommonServiceProvider.get());

          // The module here is an instance held by the component, not a provider, so every call
          // goes through the same module object.
          case 322: return (T) ProcessTreeSqlXbslCtServices_CtEnvironmentFactory.ctEnvironment(processComponentImpl.processTreeSqlXbslCtServices);

          case 323: return (T) ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory.environments();

          case 324: return (T) ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory.factories();

          // Like case 322, this passes the component's own processServices module instance.
          case 325: return (T) ProcessServices_CtEnvironmentFactoriesFactory.ctEnvironmentFactories(processComponentImpl.processServices);

          case 326: return (T) BslCoreCtEnvironmentFactory_Factory.newInstance();

          case 327: return (T) BslObjectsFromModulesCtEnvironmentFactory_Factory.newInstance();

          case 328: return (T) EntityCtEnvironmentFactory_Factory.newInstance();

          case 329: return (T) ProjectDescriptionCtEnvironmentFactory_Factory.newInstance();

          case 330: return (T) BinaryCtEnvironmentFactory_Factory.newInstance();

          case 331: return (T) CommonModulesCtEnvironmentFactory_Factory.newInstance();

          // Cases 320, 332 to 335 and 354 all take the form type provider first and the exchange
          // plan common service second.
          case 332: return (T) CatalogCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 333: return (T) DocumentCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 334: return (T) SettingsStorageCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 335: return (T) AccumulationRegisterCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 336: return (T) new FtsCtEnvironmentFactory();

          case 337: return (T) ResourcesCtEnvironmentFactory_Factory.newInstance();

          case 338: return (T) new BackgroundJobCtEnvironmentFactory();

          case 339: return (T) LocalizationCtEnvironmentFactory_Factory.newInstance();

          case 340: return (T) CoreEnumCtEnvironmentFactory_Factory.newInstance();

          case 341: return (T) UiCoreCtEnvironmentPartFactory_Factory.newInstance();

          // The extender set is assembled anew for each factory built here.
          case 342: return (T) UserComponentCtEnvironmentPartFactory_Factory.newInstance(processComponentImpl.setOfIUserUiComponentCtMetaObjectExtender());

          case 343: return (T) new StdComponentsUserUiComponentCtMetaObjectExtender();

          case 344: return (T) new StdComponentsCtEnvironmentPartFactory();

          case 345: return (T) new DynamiclistCtEnvironmentPartFactory();

          case 346: return (T) new UiSharedCtEnvironmentPartFactory();

          case 347: return (T) CommandInterfaceCtEnvironmentFactory_Factory.newInstance();

          case 348: return (T) new SelfMaintenanceCtEnvironmentPartFactory();

          case 349: return (T) ScheduledJobCtEnvironmentFactory_Factory.newInstance();

          case 350: return (T) ClientCtEnvironmentFactory_Factory.newInstance();

          case 351: return (T) EventLogCtEnvironmentFactory_Factory.newInstance();

          case 352: return (T) GlobalClientEventCtEnvironmentFactory_Factory.newInstance();

          case 353: return (T) ContractsCtEnvironmentFactory_Factory.newInstance(processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 354: return (T) new ExchangePlanCtEnvironmentFactory(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

          case 355: return (T) SecureStorageEnvironmentFactory_Factory.newInstance();

          case 356: return (T) NavlinksCtEnvironmentFactory_Factory.newInstance();

          case 357: return (T) ReportingCtEnvironmentFactory_Factory.newInstance();

          case 358: return (T) LocationCtEnvironmentFactory_Factory.newInstance();

          case 359: return (T) new ReflectionCtEnvironmentFactory();

          case 360: return (T) GeofenceCtEnvironmentFactory_Factory.newInstance();

          case 361: return (T) new DataDeletionCtEnvironmentFactory();

          case 362: return (T) new SoapServiceClientCtEnvironmentFactory();

          case 363: return (T) VirtualTableCtEnvironmentFactory_Factory.newInstance();

          case 364: return (T) UnifiedMobileClientCtEnvironmentFactory_Factory.newInstance();

          case 365: return (T) ClientDeviceCtEnvironmentFactory_Factory.newInstance();

          case 366: return (T) HttpServiceCtEnvironmentFactory_Factory.newInstance();

          case 367: return (T) AccessControlCtEnvironmentPartFactory_Factory.newInstance();

          case 368: return (T) AccessKeyCtEnvironmentFactory_Factory.newInstance();

          case 369: return (T) EsbCTEnvironmentFactory_Factory.newInstance();

          case 370: return (T) UsersCtEnvironmentFactory_Factory.newInstance();

          case 371: return (T) DeployInfoCtEnvironmentFactory_Factory.newInstance();

          case 372: return (T) MDMCtEnvironmentFactory_Factory.newInstance();

          case 373: return (T) AuthManagerEnvironmentFactory_Factory.newInstance();

          case 374: return (T) SecurityContextCtEnvironmentFactory_Factory.newInstance();

          case 375: return (T) EcsCtEnvironmentFactory_Factory.newInstance();

          case 376: return (T) new SoapServiceCtEnvironmentFactory();

          case 377: return (T) ElementFileParserCtEnvironmentFactory_Factory.newInstance();

          // Like the set passed in case 380, the binding set is rebuilt for each new extensions
          // provider.
          case 378: return (T) CtMetaObjectExtensionsProvider_Factory.newInstance(processComponentImpl.setOfCtMetaObjectExtensionBinding());

          case 379: return (T) ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory.ctExtensions();

          case 380: return (T) BslCtGlobalContextResolver_Factory.newInstance(processComponentImpl.setOfICtGlobalContextPartFactory());

          case 381: return (T) ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory.globalContext();

          case 382: return (T) ClientGlobalContextFactory_Factory.newInstance();

          case 383: return (T) EventLogEventRtMetadataProducer_Factory.newInstance();

          case 384: return (T) GlobalClientEventRtMetadataProducer_Factory.newInstance();

          case 385: return (T) UserStructureRtMetadataProducer_Factory.newInstance();

          case 386: return (T) UserStorableStructureRtMetadataProducer_Factory.newInstance();

          case 387: return (T) new TypeContractRtMetadataProducer();

          case 388: return (T) new ServiceContractRtMetadataProducer();

          case 389: return (T) new EntityContractRtMetadataProducer(processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.accessControlRtMetadataProducerProvider.get());

          case 390: return (T) new ProjectElementContractChecker(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.applicationInfoProvider.get());

          // The constructor arguments are positional and come in a different order from case 389:
          // access control first, then entity attribute, then field data. When either constructor
          // changes, match each call to its own signature.
          case 391: return (T) new ExchangePlanRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get(), processComponentImpl.dataConversionDesigntimeServiceProvider.get());

          case 392: return (T) new DataConversionDesigntimeService(processComponentImpl.dataSchemaDesigntimeServiceProvider.get());

          case 393: return (T) new DataSchemaDesigntimeService(processComponentImpl.dataSchemaCommonServiceProvider2.get(), processComponentImpl.dataSchemaModelDesigntimeProvidersProvider.get());

          // The data schema fields with and without the suffix 2 are separate as well. This case
          // reads the unsuffixed field, while case 393 reads the suffixed one.
          case 394: return (T) ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory.dataSchemaCommonService(processComponentImpl.dataSchemaCommonServiceProvider.get());

          // The map of element providers is wrapped in DoubleCheck.lazy, so this constructor does
          // not build it. The map and all ten element providers it pulls are created on the first
          // get() of the Lazy, and later calls on that same Lazy return the same map. Each service
          // built here receives its own Lazy, so two services built from this case do not share a
          // map.
          case 395: return (T) new DataSchemaCommonService(DoubleCheck.lazy(processComponentImpl.mapOfElementKindAndIDataSchemaElementCommonProvider));

          // Guava's ImmutableMap builder throws on a duplicate key when build() runs and rejects
          // null values, so each ElementKind may appear only once and every provider must return
          // non-null. The expected size of 10 matches the ten put calls; it is only a capacity
          // hint, but keep it in step when kinds are added. Iteration order follows the put order.
          // All ten providers are asked for instances while this map is built.
          case 396: return (T) ImmutableMap.<ElementKind, IDataSchemaElementCommonProvider>builderWithExpectedSize(10).put(ElementKind.USERS, (IDataSchemaElementCommonProvider) processComponentImpl.usersDataSchemaElementCommonProvider2.get()).put(ElementKind.CONTRACT, (IDataSchemaElementCommonProvider) processComponentImpl.contractDataSchemaElementCommonProvider2.get()).put(ElementKind.CATALOG, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider.get()).put(ElementKind.DOCUMENT, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider2.get()).put(ElementKind.SETTINGS_STORAGE, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider3.get()).put(ElementKind.INFORMATION_REGISTER, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider4.get()).put(ElementKind.ACCUMULATION_REGISTER, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider5.get()).put(ElementKind.EXCHANGE_PLAN, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider6.get()).put(ElementKind.STORABLE_STRUCTURE, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider7.get()).put(ElementKind.ENUMERATION, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider8.get()).build();

          // Reads usersDataSchemaElementCommonProvider, and the map in case 396 reads
          // usersDataSchemaElementCommonProvider2. The same split applies to the contract provider
          // fields in cases 399 and 396.
          case 397: return (T) ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory.usersDataSchemaElementCommonProvider(processComponentImpl.usersDataSchemaElementCommonProvider.get());

          case 398: return (T) new UsersDataSchemaElementCommonProvider();

          case 399: return (T) ProcessDataSchemaCommonServices_ContractDataSchemaElementCommonProviderFactory.contractDataSchemaElementCommonProvider(processComponentImpl.contractDataSchemaElementCommonProvider.get());

          // Reached only when an id outside 300 to 399 is sent to this method, which means the
          // dispatch between the get methods and the ids no longer line up.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
