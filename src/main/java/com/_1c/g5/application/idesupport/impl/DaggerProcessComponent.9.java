package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator_Factory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger holder for the process-level component. All wiring lives in the nested implementation;
 * this outer class is final and is never instantiated.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * Resolves the bindings of ProcessComponent through the Provider fields below. Every
   * set-building method calls get() on each provider it uses, every time it runs. Whether repeated
   * calls hand back the same object depends on how each binding is scoped.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * Read only when a SubsystemCommandInterfaceGenerator is built, not when the component is
     * created.
     */
    private Provider<IAutoUiTemplateService> autoUiTemplateServiceProvider2;

    private Provider<IProjectRtMetadataProducer> autoApplicationRtMetadataProducerProvider2;

    private Provider<IProjectRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider2;

    private Provider<IProjectRtMetadataProducer> projectInfoRtMetadataProducerProvider2;

    private Provider<IProjectRtMetadataProducer> systemViewsProducerProvider;

    /**
     * These ten providers feed setOfIAccessControlInfoForTypeClassProvider. Adding one here
     * without adding it to that method leaves it out of the set.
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

    private Provider<SystemPrivilegeRtMetadataProducer> systemPrivilegeRtMetadataProducerProvider;

    private Provider<IntegrationProcessesRtMetadataProducer> integrationProcessesRtMetadataProducerProvider;

    private Provider<IProjectRtMetadataProducer> userSelfRegistrationProjectRtMetadataProducerProvider2;

    private Provider<ISubsystemRtMetadataProducer> subsystemAutoFragmentMdProducerProvider;

    private Provider<IClientEntityServicePart> catalogClientEntityServicePartProvider2;

    private Provider<IClientEntityServicePart> documentClientEntityServicePartProvider2;

    private Provider<IClientEntityServicePart> clientEntityServicePartProvider;

    private Provider<IClientEntityServicePart> informationRegisterClientEntityServicePartProvider2;

    private Provider<IClientEntityServicePart> clientEntityServicePartProvider2;

    private Provider<IClientEntityServicePart> exchangePlanClientEntityServicePartProvider2;

    private Provider<IClientEntityServicePart> usersClientEntityServicePartProvider2;

    /**
     * Together with exchangePlanDesigintimeServiceProvider, this feeds only
     * accumulationRegisterExchangePlanContentElementDesigntimeProvider().
     */
    private Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> accumulationRegisterExchangePlanContentElementCommonProvider;

    private Provider<IExchangePlanDesigntimeService> exchangePlanDesigintimeServiceProvider;

    /**
     * These fifteen providers make up the leading block of the attribute generator set, in this
     * order.
     */
    private Provider<IEntityAttributeMetadataGeneratorPart<?>> documentDateAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> objectKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> settingKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> userAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> variantAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> settingAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> nameAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> sharedAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterPeriodMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterPeriodEndMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterRecordKeyMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterMainFilterMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> mainFilterKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKeyAttributeMetadataGeneratorProvider;

    private Provider<IEntityAttributeMetadataGeneratorPart<?>> dateAttributeMetadataGeneratorProvider;

    /**
     * ImmutableSet.of rejects null elements with NullPointerException, so any provider that yields
     * null breaks the whole set. Equal elements collapse to the first one, so the set can hold
     * fewer than ten entries.
     */
    private Set<IAccessControlInfoForTypeClassProvider> setOfIAccessControlInfoForTypeClassProvider(
        ) {
      return ImmutableSet.<IAccessControlInfoForTypeClassProvider>of(accessControlInfoForSystemActionProvider.get(), accessControlInfoForCatalogItemProvider.get(), accessControlInfoForDocumentItemProvider.get(), accessControlInfoForSettingsStorageItemProvider.get(), accessControlInfoForInformationRegisterRecordProvider.get(), accessControlInfoForAccumulationRegisterRecordProvider.get(), accessControlInfoForExchangePlanNodeProvider.get(), accessControlInfoForEntityContractItemProvider.get(), accessControlInfoForHttpServiceProvider.get(), accessControlInfoForSoapServiceProvider.get());
    }

    /**
     * Iteration follows insertion order. Any consumer that walks this set sees the producers in
     * the order written here.
     */
    private Set<IProjectRtMetadataProducer> setOfIProjectRtMetadataProducer() {
      return ImmutableSet.<IProjectRtMetadataProducer>of(autoApplicationRtMetadataProducerProvider2.get(), autoCommandInterfaceRootFragmentRtMetadataProducerProvider2.get(), projectInfoRtMetadataProducerProvider2.get(), systemViewsProducerProvider.get(), systemPrivilegeRtMetadataProducerProvider.get(), integrationProcessesRtMetadataProducerProvider.get(), userSelfRegistrationProjectRtMetadataProducerProvider2.get());
    }

    /**
     * Builds a new generator on each call through its factory. The template service is taken from
     * the provider at that moment, not captured when the component is built.
     */
    private SubsystemCommandInterfaceGenerator subsystemCommandInterfaceGenerator() {
      return SubsystemCommandInterfaceGenerator_Factory.newInstance(autoUiTemplateServiceProvider2.get());
    }

    /**
     * A one-element set. Callers get a Set even though only one subsystem producer is bound.
     */
    private Set<ISubsystemRtMetadataProducer> setOfISubsystemRtMetadataProducer() {
      return ImmutableSet.<ISubsystemRtMetadataProducer>of(subsystemAutoFragmentMdProducerProvider.get());
    }

    /**
     * clientEntityServicePartProvider and clientEntityServicePartProvider2 are separate bindings.
     * If they yield equal objects, the set holds six parts instead of seven.
     */
    private Set<IClientEntityServicePart> setOfIClientEntityServicePart() {
      return ImmutableSet.<IClientEntityServicePart>of(catalogClientEntityServicePartProvider2.get(), documentClientEntityServicePartProvider2.get(), clientEntityServicePartProvider.get(), informationRegisterClientEntityServicePartProvider2.get(), clientEntityServicePartProvider2.get(), exchangePlanClientEntityServicePartProvider2.get(), usersClientEntityServicePartProvider2.get());
    }

    /**
     * Constructed directly with new on every call, so no instance is shared between callers of
     * this method.
     */
    private AccumulationRegisterExchangePlanContentElementDesigntimeProvider accumulationRegisterExchangePlanContentElementDesigntimeProvider(
        ) {
      return new AccumulationRegisterExchangePlanContentElementDesigntimeProvider(accumulationRegisterExchangePlanContentElementCommonProvider.get(), exchangePlanDesigintimeServiceProvider.get());
    }

    /**
     * The expected size counts the addAll batch as one slot: 22 single adds plus 1 equals 23. The
     * size is only a capacity hint, so a larger or empty batch still works. The casts are checked
     * at run time; a value that does not implement the part interface throws ClassCastException
     * while the set is being built.
     */
    private Set<IEntityAttributeMetadataGeneratorPart<?>> setOfIEntityAttributeMetadataGeneratorPartOf(
        ) {
      // Later duplicates of an element already added are dropped silently. The builder also throws
      // NullPointerException on a null element, whether it comes from a single add or from inside
      // the batch.
      return ImmutableSet.<IEntityAttributeMetadataGeneratorPart<?>>builderWithExpectedSize(23).add(documentDateAttributeMetadataGeneratorProvider.get()).add(objectKeyAttributeMetadataGeneratorProvider.get()).add(settingKeyAttributeMetadataGeneratorProvider.get()).add(userAttributeMetadataGeneratorProvider.get()).add(variantAttributeMetadataGeneratorProvider.get()).add(settingAttributeMetadataGeneratorProvider.get()).add(nameAttributeMetadataGeneratorProvider.get()).add(sharedAttributeMetadataGeneratorProvider.get()).add(informationRegisterPeriodMetadataGeneratorProvider.get()).add(informationRegisterPeriodEndMetadataGeneratorProvider.get()).add(informationRegisterRecordKeyMetadataGeneratorProvider.get()).add(informationRegisterMainFilterMetadataGeneratorProvider.get()).add(mainFilterKeyAttributeMetadataGeneratorProvider.get()).add(recordKeyAttributeMetadataGeneratorProvider.get()).add(dateAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) recordKindAttributeMetadataGeneratorProvider.get()).addAll(entityAttributeMetadataGeneratorsProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) sentNumberAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) receivedNumberAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) thisNodeAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) keyHashAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) recordKeyAttributeMetadataGeneratorProvider2.get()).add((IEntityAttributeMetadataGeneratorPart<?>) idAttributeGeneratorProvider.get()).build();
    }

    /**
     * The expected size is 23 single adds plus the one addAll batch, giving 24. Insertion order
     * matches the attribute generator set, apart from the extra next-period field generator.
     */
    private Set<IFieldMetadataGeneratorPart<?>> setOfIFieldMetadataGeneratorPartOf(
        ) {
      return ImmutableSet.<IFieldMetadataGeneratorPart<?>>builderWithExpectedSize(24).add((IFieldMetadataGeneratorPart<?>) documentDateFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) objectKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) settingKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) userFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) variantFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) settingFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) nameFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) sharedFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterPeriodFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterPeriodEndFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterNextPeriodFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterRecordKeyFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterMainFilterKeyFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) mainFilterKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) dateFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKindFieldMetadataGeneratorProvider.get()).addAll(fieldMetadataGeneratorsProvider.get()).add((IFieldMetadataGeneratorPart<?>) sentNumberFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) receivedNumberFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) thisNodeFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) keyHashFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKeyFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) idFieldGeneratorProvider.get()).build();
    }

    /**
     * ImmutableSet.of with a single element; a null value from the provider throws
     * NullPointerException.
     */
    private Set<IUserUiComponentCtMetaObjectExtender> setOfIUserUiComponentCtMetaObjectExtender(
        ) {
      return ImmutableSet.<IUserUiComponentCtMetaObjectExtender>of(stdComponentsUserUiComponentCtMetaObjectExtenderProvider.get());
    }

    /**
     * 57 is 3 single adds, plus 3 addAll batches counted as one each, plus 51 more single adds.
     * The hint does not cap the set, and the batches may contribute any number of factories. Order
     * is insertion order, so the core factories come before the three batches and the
     * feature-specific factories.
     */
    private Set<ICtEnvironmentPartFactory> setOfICtEnvironmentPartFactory() {
      return ImmutableSet.<ICtEnvironmentPartFactory>builderWithExpectedSize(57).add((ICtEnvironmentPartFactory) environmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentPartFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider.get()).addAll(environmentsProvider.get()).addAll(factoriesProvider.get()).addAll(ctEnvironmentFactoriesProvider.get()).add(bslCoreCtEnvironmentFactoryProvider.get()).add(bslObjectsFromModulesCtEnvironmentFactoryProvider.get()).add(entityCtEnvironmentFactoryProvider.get()).add(projectDescriptionCtEnvironmentFactoryProvider.get()).add(binaryCtEnvironmentFactoryProvider.get()).add(commonModulesCtEnvironmentFactoryProvider.get()).add(catalogCtEnvironmentFactoryProvider.get()).add(documentCtEnvironmentFactoryProvider.get()).add(settingsStorageCtEnvironmentFactoryProvider.get()).add(accumulationRegisterCtEnvironmentFactoryProvider.get()).add(ftsCtEnvironmentFactoryProvider.get()).add(resourcesCtEnvironmentFactoryProvider.get()).add(backgroundJobCtEnvironmentFactoryProvider.get()).add(localizationCtEnvironmentFactoryProvider.get()).add(coreEnumCtEnvironmentFactoryProvider.get()).add(uiCoreCtEnvironmentPartFactoryProvider.get()).add(userComponentCtEnvironmentPartFactoryProvider.get()).add(stdComponentsCtEnvironmentPartFactoryProvider.get()).add(dynamiclistCtEnvironmentPartFactoryProvider.get()).add(uiSharedCtEnvironmentPartFactoryProvider.get()).add((ICtEnvironmentPartFactory) commandInterfaceEnvironmentFactoryProvider.get()).add(selfMaintenanceCtEnvironmentPartFactoryProvider.get()).add(scheduledJobCtEnvironmentFactoryProvider.get()).add(clientCtEnvironmentFactoryProvider.get()).add(eventLogCtEnvironmentFactoryProvider.get()).add(globalClientEventCtEnvironmentFactoryProvider.get()).add(contractsCtEnvironmentFactoryProvider.get()).add(exchangePlanCtEnvironmentFactoryProvider.get()).add(secureStorageEnvironmentFactoryProvider.get()).add(navlinksCtEnvironmentFactoryProvider.get()).add(reportingCtEnvironmentFactoryProvider.get()).add(locationCtEnvironmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider2.get()).add(geofenceCtEnvironmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider3.get()).add(soapServiceClientCtEnvironmentFactoryProvider.get()).add(virtualTableCtEnvironmentFactoryProvider.get()).add(unifiedMobileClientCtEnvironmentFactoryProvider.get()).add(clientDeviceCtEnvironmentFactoryProvider.get()).add(httpServiceCtEnvironmentFactoryProvider.get()).add(accessControlCtEnvironmentPartFactoryProvider.get()).add(accessKeyCtEnvironmentFactoryProvider.get()).add(esbCTEnvironmentFactoryProvider.get()).add(usersCtEnvironmentFactoryProvider.get()).add(deployInfoCtEnvironmentFactoryProvider.get()).add(mDMCtEnvironmentFactoryProvider.get()).add(authManagerEnvironmentFactoryProvider.get()).add(securityContextCtEnvironmentFactoryProvider.get()).add(ecsCtEnvironmentFactoryProvider.get()).add(soapServiceCtEnvironmentFactoryProvider.get()).add(elementFileParserCtEnvironmentFactoryProvider.get()).build();
    }

    /**
     * copyOf drops duplicate bindings, keeping the first occurrence, and throws
     * NullPointerException on a null element. An empty source yields an empty set.
     */
    private Set<CtMetaObjectExtensionBinding> setOfCtMetaObjectExtensionBinding() {
      return ImmutableSet.copyOf(ctExtensionsProvider.get());
    }

    /**
     * The batch from globalContextProvider comes first and the client global context factory is
     * added last. The size hint of 2 counts the batch as one slot.
     */
    private Set<ICtGlobalContextPartFactory> setOfICtGlobalContextPartFactory() {
      return ImmutableSet.<ICtGlobalContextPartFactory>builderWithExpectedSize(2).addAll(globalContextProvider.get()).add(clientGlobalContextFactoryProvider.get()).build();
    }
  }
}
