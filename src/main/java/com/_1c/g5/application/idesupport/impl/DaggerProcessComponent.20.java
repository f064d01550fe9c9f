package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.designtime.CatalogExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.catalog.designtime.component.ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogRtMetadataProducer;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices_ApplicationInfoFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker_Factory;
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.designtime.DocumentExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentRtMetadataProducer;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices_MetadataProducersFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonService;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanContentElementCommonProviders;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ThisNodeAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementDesigntimeProviders;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_TypeHandlersProviderPartFactory;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectDescriptionHandlersProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.SettingsStorageExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.OpenFormCommandRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdFieldMetadataGenerator;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger-generated component for the process. This part holds the provider cases
 * that create the exchange plan providers, metadata producers, attribute and field
 * generators and type handlers.
 */
@DaggerGenerated
final class DaggerProcessComponent {

  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * This self-reference lets nested classes reach the enclosing component through one named
     * field.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    /**
     * One provider class serves many bindings and chooses what to build by its id, instead of
     * having one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ProcessComponentImpl processComponentImpl;

      /**
       * This value is fixed for the instance and selects the case that get2 runs.
       */
      private final int id;

      // Creates the instance bound to the given id.
      private T get2() {
        // Each case builds the binding for one id in the range 200 to 299. The (T) casts are
        // unchecked, so a caller that expects the wrong type for an id fails with
        // ClassCastException where it uses the result, not inside this method. Any id outside
        // these cases ends in an AssertionError that carries the id.
        switch (id) {
          case 200:
          // autoFormTypesFactory() is a direct method call on the component. The other five
          // arguments come from provider fields, and the list form generator among them is built
          // by id 201.
          return (T) ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory.autoFormsMetadataProducerForListForm(processComponentImpl.listFormGeneratorProvider.get(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.dynamicListTypeRtMetadataProducerProvider.get(), processComponentImpl.autoFormTypesFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.clientEntityServiceProvider2.get());

          case 201:
          // The list form generator and the auto forms producer for id 200 both read
          // clientEntityServiceProvider2.
          return (T) ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory.listFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get(), processComponentImpl.clientEntityServiceProvider2.get());

          case 202:
          return (T) ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory.clientEntityRtMetadataProducer();

          case 203:
          return (T) ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory.openListEntityCommandProducer();

          case 204:
          return (T) ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory.createItemEntityCommandProducer();

          case 205:
          // Built on the content element producer from id 206, which in turn needs the designtime
          // providers from id 207. Through them it reaches the lazy map of id 208.
          return (T) ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory.exchangePlanContentMetadataProducer(processComponentImpl.exchangePlanContentElementRtMetadataProducerProvider.get());

          case 206:
          return (T) new ExchangePlanContentElementRtMetadataProducer(processComponentImpl.exchangePlanContentElementDesigntimeProvidersProvider.get());

          case 207:
          // The map is passed through DoubleCheck.lazy. This means the five designtime providers,
          // and the designtime service, common service and common providers they pull in, are
          // built on the first get() of the Lazy, not when this object is constructed. After that
          // first call, the Lazy returns the same map.
          return (T) new ExchangePlanContentElementDesigntimeProviders(DoubleCheck.lazy(processComponentImpl.mapOfClassOfAndIExchangePlanContentElementDesigntimeProvider));

          case 208:
          // The five keys must stay distinct, because ImmutableMap.of throws
          // IllegalArgumentException on a duplicate key and NullPointerException on a null value.
          // Each project type is paired with the numbered field that holds its designtime
          // provider: 6 for catalogs, 7 for documents, 8 for settings storage, 9 for information
          // registers and 10 for accumulation registers. The casts fix the map's value type to the
          // interface. Iteration follows this insertion order.
          return (T) ImmutableMap.of(CatalogObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider6.get(), DocumentObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider7.get(), SettingsStorageObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider8.get(), InformationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider9.get(), AccumulationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider10.get());

          case 209:
          return (T) ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.catalogExchangePlanContentElementDesigntimeProvider.get());

          case 210:
          // The catalog designtime provider takes the catalog common provider and the exchange
          // plan designtime service. The same common provider field also feeds the common-side
          // wrapper built for id 217.
          return (T) new CatalogExchangePlanContentElementDesigntimeProvider(processComponentImpl.catalogExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

          case 211:
          return (T) new CatalogExchangePlanContentElementCommonProvider();

          case 212:
          // Wraps the ExchangePlanDesigntimeService from id 213 in the type the module exposes.
          // The catalog, document, settings storage and information register designtime providers
          // all read this field.
          return (T) ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory.exchangePlanDesigintimeService(processComponentImpl.exchangePlanDesigntimeServiceProvider.get());

          case 213:
          // The chain runs from the designtime service to the common service (id 214), then to the
          // common providers (id 215), and then to their lazy map (id 216).
          return (T) new ExchangePlanDesigntimeService(processComponentImpl.exchangePlanCommonServiceProvider.get());

          case 214:
          // The common service receives the holder from id 215. That holder keeps the per-type map
          // behind a Lazy.
          return (T) new ExchangePlanCommonService(processComponentImpl.exchangePlanContentElementCommonProvidersProvider.get());

          case 215:
          // The common providers map is deferred in the same way. The five common providers are
          // created on the first get() of this Lazy, and that map is reused for later calls.
          return (T) new ExchangePlanContentElementCommonProviders(DoubleCheck.lazy(processComponentImpl.mapOfClassOfAndIExchangePlanContentElementCommonProvider));

          case 216:
          // The same rules apply as for the designtime map of id 208: keys must be distinct and
          // values non-null, and insertion order is kept. Here fields 1 to 5 hold the common
          // providers, in the same project-type order: catalog, document, settings storage,
          // information register, accumulation register.
          return (T) ImmutableMap.of(CatalogObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider.get(), DocumentObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider2.get(), SettingsStorageObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider3.get(), InformationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider4.get(), AccumulationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider5.get());

          case 217:
          return (T) ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.catalogExchangePlanContentElementCommonProvider.get());

          case 218:
          // The document common provider field is read here and again by the designtime provider
          // for id 227.
          return (T) ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.documentExchangePlanContentElementCommonProvider.get());

          case 219:
          return (T) new DocumentExchangePlanContentElementCommonProvider();

          case 220:
          // The settings storage common provider field is read here and again by the designtime
          // provider for id 229.
          return (T) ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.settingsStorageExchangePlanContentElementCommonProvider.get());

          case 221:
          return (T) new SettingsStorageExchangePlanContentElementCommonProvider();

          case 222:
          // The information register common provider field is read here and again by the
          // designtime provider for id 231.
          return (T) ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.informationRegisterExchangePlanContentElementCommonProvider.get());

          case 223:
          return (T) new InformationRegisterExchangePlanContentElementCommonProvider();

          case 224:
          // The accumulation register common provider comes from its _Factory.newInstance (id
          // 225), not from a constructor.
          return (T) ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.accumulationRegisterExchangePlanContentElementCommonProvider.get());

          case 225:
          return (T) AccumulationRegisterExchangePlanContentElementCommonProvider_Factory.newInstance();

          case 226:
          return (T) ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.documentExchangePlanContentElementDesigntimeProvider.get());

          case 227:
          return (T) new DocumentExchangePlanContentElementDesigntimeProvider(processComponentImpl.documentExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

          case 228:
          return (T) ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.settingsStorageExchangePlanContentElementDesigntimeProvider.get());

          case 229:
          return (T) new SettingsStorageExchangePlanContentElementDesigntimeProvider(processComponentImpl.settingsStorageExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

          case 230:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.informationRegisterExchangePlanContentElementDesigntimeProvider.get());

          case 231:
          return (T) new InformationRegisterExchangePlanContentElementDesigntimeProvider(processComponentImpl.informationRegisterExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

          case 232:
          // Unlike the other four designtime cases, the accumulation register provider comes from
          // a component method rather than from a provider field's get().
          return (T) ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.accumulationRegisterExchangePlanContentElementDesigntimeProvider());

          case 233:
          // From here through id 258, each case builds one attribute metadata generator that takes
          // no dependencies.
          return (T) ProcessEsbDesigntimeServices_MetadataProducersFactory.metadataProducers(processComponentImpl.processEsbDesigntimeServices);

          case 234:
          // The catalog, document, information register and accumulation register producers take
          // the same three dependencies in the same order: access control producer, entity
          // attribute generator and field data generator. The settings storage producers for ids
          // 285 and 287 add application info as a fourth argument.
          return (T) new CatalogRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

          case 235:
          // The entity attribute generator is assembled from the set returned by
          // setOfIEntityAttributeMetadataGeneratorPartOf().
          return (T) ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory.entityAttributeMetadataGenerator(processComponentImpl.setOfIEntityAttributeMetadataGeneratorPartOf());

          case 236:
          return (T) ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory.documentDateAttributeMetadataGenerator();

          case 237:
          return (T) ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory.objectKeyAttributeMetadataGenerator();

          case 238:
          return (T) ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory.settingKeyAttributeMetadataGenerator();

          case 239:
          return (T) ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory.userAttributeMetadataGenerator();

          case 240:
          return (T) ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory.variantAttributeMetadataGenerator();

          case 241:
          return (T) ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory.settingAttributeMetadataGenerator();

          case 242:
          return (T) ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory.nameAttributeMetadataGenerator();

          case 243:
          return (T) ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory.sharedAttributeMetadataGenerator();

          case 244:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory.informationRegisterPeriodMetadataGenerator();

          case 245:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndMetadataGeneratorFactory.informationRegisterPeriodEndMetadataGenerator();

          case 246:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyMetadataGeneratorFactory.informationRegisterRecordKeyMetadataGenerator();

          case 247:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory.informationRegisterMainFilterMetadataGenerator();

          case 248:
          return (T) ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory.mainFilterKeyAttributeMetadataGenerator();

          case 249:
          return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory.recordKeyAttributeMetadataGenerator();

          case 250:
          return (T) ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory.dateAttributeMetadataGenerator();

          case 251:
          return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory.recordKindAttributeMetadataGenerator();

          case 252:
          return (T) ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory.entityAttributeMetadataGenerators();

          case 253:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory.sentNumberAttributeMetadataGenerator();

          case 254:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberAttributeMetadataGeneratorFactory.receivedNumberAttributeMetadataGenerator();

          case 255:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_ThisNodeAttributeMetadataGeneratorFactory.thisNodeAttributeMetadataGenerator();

          case 256:
          return (T) new AccessKeyHashAttributeMetadataGenerator();

          case 257:
          return (T) new AccessKeyRecordKeyAttributeMetadataGenerator();

          case 258:
          return (T) new UserIdAttributeMetadataGenerator();

          case 259:
          // The field data generator is assembled from the set returned by
          // setOfIFieldMetadataGeneratorPartOf().
          return (T) ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory.fieldDataGenerator(processComponentImpl.setOfIFieldMetadataGeneratorPartOf());

          case 260:
          // From here through id 283, each case builds one field generator that takes no
          // dependencies.
          return (T) ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory.documentDateFieldGenerator();

          case 261:
          return (T) ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory.objectKeyFieldMetadataGenerator();

          case 262:
          return (T) ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory.settingKeyFieldMetadataGenerator();

          case 263:
          return (T) ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory.userFieldMetadataGenerator();

          case 264:
          return (T) ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory.variantFieldMetadataGenerator();

          case 265:
          return (T) ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory.settingFieldMetadataGenerator();

          case 266:
          return (T) ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory.nameFieldMetadataGenerator();

          case 267:
          return (T) ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory.sharedFieldMetadataGenerator();

          case 268:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory.informationRegisterPeriodFieldDataGenerator();

          case 269:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndFieldDataGeneratorFactory.informationRegisterPeriodEndFieldDataGenerator();

          case 270:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory.informationRegisterNextPeriodFieldDataGenerator();

          case 271:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory.informationRegisterRecordKeyFieldDataGenerator();

          case 272:
          return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory.informationRegisterMainFilterKeyFieldDataGenerator();

          case 273:
          return (T) ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory.mainFilterKeyFieldMetadataGenerator();

          case 274:
          return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory.recordKeyFieldMetadataGenerator();

          case 275:
          return (T) ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory.dateFieldMetadataGenerator();

          case 276:
          return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory.recordKindFieldMetadataGenerator();

          case 277:
          return (T) ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory.fieldMetadataGenerators();

          case 278:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory.sentNumberFieldGenerator();

          case 279:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberFieldGeneratorFactory.receivedNumberFieldGenerator();

          case 280:
          return (T) ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory.thisNodeFieldGenerator();

          case 281:
          return (T) new AccessKeyHashFieldMetadataGenerator();

          case 282:
          return (T) new AccessKeyRecordKeyFieldMetadataGenerator();

          case 283:
          return (T) new UserIdFieldMetadataGenerator();

          case 284:
          return (T) new DocumentRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

          case 285:
          // Application info comes from id 286. Its argument order matches the other entity
          // producers, with application info appended last.
          return (T) new SettingsStorageRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.applicationInfoProvider.get());

          case 286:
          // Read from the MDD common services module instance held by the component, not from a
          // static factory. The settings storage producers and the project description handlers
          // read it through applicationInfoProvider.
          return (T) ProcessMddCommonServices_ApplicationInfoFactory.applicationInfo(processComponentImpl.processMddCommonServices);

          case 287:
          // The predefined settings storage producer takes the same four dependencies, in the same
          // order, as the one for id 285.
          return (T) new SettingsStoragePredefinedRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.applicationInfoProvider.get());

          case 288:
          return (T) new InformationRegisterRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

          case 289:
          return (T) new AccumulationRegisterRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

          case 290:
          // The open form command producer depends only on stdTypesProvider3.
          return (T) OpenFormCommandRtMetadataProducer_Factory.newInstance(processComponentImpl.stdTypesProvider3.get());

          case 291:
          return (T) CommonModuleRtMetadataProducer_Factory.newInstance();

          case 292:
          return (T) LocalizedStringsRtMetadataProducer_Factory.newInstance();

          case 293:
          return (T) new EnumerationRtMetadataProducer();

          case 294:
          return (T) ScheduledJobRtMetadataProducer_Factory.newInstance();

          case 295:
          // The checker depends on typeHandlersProvider2 and does not read the set for id 297
          // directly.
          return (T) EmptyModuleRequiredHandlersChecker_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());

          case 296:
          // The set of type handler parts is passed as a Lazy, so building TypeHandlersProvider
          // does not construct the eighteen parts. They are created on the first get(), and the
          // Lazy reuses the resulting set afterwards.
          return (T) TypeHandlersProvider_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfITypeHandlersProviderPartProvider));

          case 297:
          // The explicit type argument lets eighteen different part types share one element type.
          // ImmutableSet.of drops duplicate elements, keeping the first, and throws
          // NullPointerException on a null, so every provider here must return a non-null part.
          // Iteration follows the listed order.
          return (T) ImmutableSet.<ITypeHandlersProviderPart>of(processComponentImpl.typeHandlersProviderPartProvider.get(), processComponentImpl.projectDescriptionHandlersProvider.get(), processComponentImpl.catalogHandlersProvider.get(), processComponentImpl.documentHandlersProvider.get(), processComponentImpl.settingsStorageHandlersProvider.get(), processComponentImpl.accumulationRegisterHandlersProvider.get(), processComponentImpl.uiComponentsHandlersProvider.get(), processComponentImpl.uiComponentsHandlersProvider2.get(), processComponentImpl.uiComponentsHandlersProvider3.get(), processComponentImpl.commandInterfaceHandlersProvider.get(), processComponentImpl.userSelfRegistrationParameterTypeHandlersProvider.get(), processComponentImpl.typeHandlersProvider.get(), processComponentImpl.entityContractsHandlersProvider.get(), processComponentImpl.exchangePlanHandlersProvider.get(), processComponentImpl.soapServiceClientHandlersProvider.get(), processComponentImpl.accessControlHandlersProvider.get(), processComponentImpl.accessKeyHandlersProvider.get(), processComponentImpl.usersHandlersProvider.get());

          case 298:
          // Built without dependencies. It is the first element the set for id 297 requests,
          // through typeHandlersProviderPartProvider.
          return (T) ProcessInformationRegisterXbslCtServices_Companion_TypeHandlersProviderPartFactory.typeHandlersProviderPart();

          case 299:
          // The project description handlers share application info (id 286) with the settings
          // storage producers.
          return (T) ProjectDescriptionHandlersProvider_Factory.newInstance(processComponentImpl.applicationInfoProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
