package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementEnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogRtMetadataProducer;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ProjectElementContractChecker;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentRtMetadataProducer;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanRtMetadataProducer;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsRtMetadataProducer;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.OpenFormCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the process component implementation; the class itself is final and package-private, so
 * only code in this package can reach it.
 */
@DaggerGenerated
final class DaggerProcessComponent {

  /**
   * Every provider below is a plain non-final field, so each one must be assigned before any of
   * the set-building methods runs; otherwise get() on a null field throws a NullPointerException.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    private Provider<UserUiComponentRtMetadataProducer> userUiComponentRtMetadataProducerProvider;

    private Provider<ICommandInterfaceFragmentRtMetadataProducer> ifragmentMetadataProducerProvider;

    /**
     * Supplies a whole set rather than one producer; its contents are merged element by element
     * into the combined producer set with addAll.
     */
    private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider;

    private Provider<DynamicListTypeRtMetadataProducer> dynamicListTypeRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        autoFormsMetadataProducerForObjectFormProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        autoFormsMetadataProducerForListFormProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> clientEntityRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> openListEntityCommandProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> createItemEntityCommandProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        exchangePlanContentMetadataProducerProvider;

    /**
     * A second set-valued provider, merged the same way; neither set is kept as a nested element.
     */
    private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider2;

    private Provider<CatalogRtMetadataProducer> catalogRtMetadataProducerProvider;

    private Provider<DocumentRtMetadataProducer> documentRtMetadataProducerProvider;

    private Provider<SettingsStorageRtMetadataProducer> settingsStorageRtMetadataProducerProvider;

    private Provider<SettingsStoragePredefinedRtMetadataProducer>
        settingsStoragePredefinedRtMetadataProducerProvider;

    private Provider<InformationRegisterRtMetadataProducer> informationRegisterRtMetadataProducerProvider;

    private Provider<AccumulationRegisterRtMetadataProducer>
        accumulationRegisterRtMetadataProducerProvider;

    private Provider<OpenFormCommandRtMetadataProducer> openFormCommandRtMetadataProducerProvider;

    private Provider<CommonModuleRtMetadataProducer> commonModuleRtMetadataProducerProvider;

    private Provider<LocalizedStringsRtMetadataProducer> localizedStringsRtMetadataProducerProvider;

    private Provider<EnumerationRtMetadataProducer> enumerationRtMetadataProducerProvider;

    private Provider<ScheduledJobRtMetadataProducer> scheduledJobRtMetadataProducerProvider;

    /**
     * The handler checkers are stored and added alongside the producers, so their types must stay
     * assignable to IProjectElementRtMetadataProducer for the combined set to compile.
     */
    private Provider<EmptyModuleRequiredHandlersChecker> emptyModuleRequiredHandlersCheckerProvider;

    private Provider<HandlersChecker> handlersCheckerProvider;

    private Provider<EventLogEventRtMetadataProducer> eventLogEventRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        globalClientEventRtMetadataProducerProvider2;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        userStructureRtMetadataProducerProvider2;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        userStorableStructureRtMetadataProducerProvider2;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        typeContractRtMetadataProducerProvider2;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        serviceContractRtMetadataProducerProvider2;

    private Provider<EntityContractRtMetadataProducer> entityContractRtMetadataProducerProvider;

    private Provider<ProjectElementContractChecker> projectElementContractCheckerProvider;

    private Provider<ExchangePlanRtMetadataProducer> exchangePlanRtMetadataProducerProvider;

    private Provider<ReportRtMetadataProducer> reportRtMetadataProducerProvider;

    private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
        reportColorSchemaRtMetadataProducerProvider2;

    private Provider<SoapServiceClientRtMetadataProducer> soapServiceClientRtMetadataProducerProvider;

    private Provider<VirtualTableRtMetadataProducer> virtualTableRtMetadataProducerProvider;

    private Provider<MobileAppRtMetadataProducer> mobileAppRtMetadataProducerProvider;

    private Provider<HttpServiceRtMetadataProducer> httpServiceRtMetadataProducerProvider;

    private Provider<AccessKeysClassRtMetadataProducer> accessKeysClassRtMetadataProducerProvider;

    private Provider<PredefinedAccessKeysClassRtMetadataProducer>
        predefinedAccessKeysClassRtMetadataProducerProvider;

    private Provider<PrivilegeOnElementEnumerationRtMetadataProducer>
        privilegeOnElementEnumerationRtMetadataProducerProvider;

    private Provider<IntegrationProcessRtMetadataProducer> integrationProcessRtMetadataProducerProvider;

    private Provider<UsersRtMetadataProducer> usersRtMetadataProducerProvider;

    /**
     * Builds a fresh immutable set on each call and asks every provider for its value again;
     * nothing is cached here. Iteration follows insertion order, and an element equal to an
     * earlier one is kept only once, in its first position.
     */
    private Set<IProjectElementRtMetadataProducer<?, ?, ?>>
        setOfIProjectElementRtMetadataProducerOfAndAnd() {
      // The expected size of 46 matches the 44 single additions plus one slot for each of the two
      // merged sets. It is only a sizing hint: if the merged sets hold more entries, the builder
      // grows. A null from any provider makes the build throw.
      return ImmutableSet
          .<IProjectElementRtMetadataProducer<?, ?, ?>>builderWithExpectedSize(46)
          .addAll(metadataProducersProvider.get())
          .add(autoFormsMetadataProducerForObjectFormProvider.get())
          .add(autoFormsMetadataProducerForListFormProvider.get())
          .add(clientEntityRtMetadataProducerProvider.get())
          .add(openListEntityCommandProducerProvider.get())
          .add(createItemEntityCommandProducerProvider.get())
          .add(exchangePlanContentMetadataProducerProvider.get())
          .addAll(metadataProducersProvider2.get())
          .add(catalogRtMetadataProducerProvider.get())
          .add(documentRtMetadataProducerProvider.get())
          .add(settingsStorageRtMetadataProducerProvider.get())
          .add(settingsStoragePredefinedRtMetadataProducerProvider.get())
          .add(informationRegisterRtMetadataProducerProvider.get())
          .add(accumulationRegisterRtMetadataProducerProvider.get())
          .add(userUiComponentRtMetadataProducerProvider.get())
          .add(dynamicListTypeRtMetadataProducerProvider.get())
          .add(openFormCommandRtMetadataProducerProvider.get())
          .add(ifragmentMetadataProducerProvider.get())
          .add(commonModuleRtMetadataProducerProvider.get())
          .add(localizedStringsRtMetadataProducerProvider.get())
          .add(enumerationRtMetadataProducerProvider.get())
          .add(scheduledJobRtMetadataProducerProvider.get())
          .add(emptyModuleRequiredHandlersCheckerProvider.get())
          .add(handlersCheckerProvider.get())
          .add(eventLogEventRtMetadataProducerProvider.get())
          .add(globalClientEventRtMetadataProducerProvider2.get())
          .add(userStructureRtMetadataProducerProvider2.get())
          .add(userStorableStructureRtMetadataProducerProvider2.get())
          .add(typeContractRtMetadataProducerProvider2.get())
          .add(serviceContractRtMetadataProducerProvider2.get())
          .add(entityContractRtMetadataProducerProvider.get())
          .add(projectElementContractCheckerProvider.get())
          .add(exchangePlanRtMetadataProducerProvider.get())
          .add(reportRtMetadataProducerProvider.get())
          .add(reportColorSchemaRtMetadataProducerProvider2.get())
          .add(soapServiceClientRtMetadataProducerProvider.get())
          .add(virtualTableRtMetadataProducerProvider.get())
          .add(mobileAppRtMetadataProducerProvider.get())
          .add(httpServiceRtMetadataProducerProvider.get())
          .add(accessKeysClassRtMetadataProducerProvider.get())
          .add(predefinedAccessKeysClassRtMetadataProducerProvider.get())
          .add(privilegeOnElementEnumerationRtMetadataProducerProvider.get())
          .add(integrationProcessRtMetadataProducerProvider.get())
          .add(usersRtMetadataProducerProvider.get())
          .add(soapServiceRtMetadataProducerProvider.get())
          .add(userSelfRegistrationParameterRtMetadataProducerProvider.get())
          .build();
    }

    /**
     * A single-element set, so there is exactly one localization producer; a second one has to be
     * listed here to take part.
     */
    private Set<ILocalizationRtMetadataProducer> setOfILocalizationRtMetadataProducer() {
      return ImmutableSet.<ILocalizationRtMetadataProducer>of(
          localizationRtMetadataProducerProvider.get());
    }

    /**
     * ImmutableSet.of keeps the argument order and collapses equal binders into one entry, so two
     * binders that compare equal end up as a single part.
     */
    private Set<ILiteralBinderPart<?>> setOfILiteralBinderPartOf() {
      return ImmutableSet.<ILiteralBinderPart<?>>of(
          queryLiteralBinderProvider.get(),
          resourceLiteralBinderProvider.get(),
          subscriptionEventLiteralBinderProvider.get());
    }

    /**
     * Validators and producer parts share one set of IModuleRtMetadataProducerPart; consumers see
     * them in the listed order, with the prjModuleValidator first.
     */
    private Set<IModuleRtMetadataProducerPart> setOfIModuleRtMetadataProducerPart() {
      return ImmutableSet.<IModuleRtMetadataProducerPart>of(
          prjModuleValidatorProvider.get(),
          moduleRtMetadataProducerPartProvider.get(),
          subscriptionAnnotationValidatorProvider.get(),
          moduleRtMetadataProducerPartProvider2.get());
    }

    private Set<IBslModuleVisitorProvider> setOfIBslModuleVisitorProvider() {
      return ImmutableSet.<IBslModuleVisitorProvider>of(bslModuleVisitorProvider.get());
    }

    /**
     * Copies whatever the provider returns into an immutable set, so callers cannot modify it, and
     * later changes made through the provider's own set are not reflected in this copy.
     */
    private Set<IProjectValidator> setOfIProjectValidator() {
      return ImmutableSet.copyOf(projectValidatorsProvider.get());
    }

    /**
     * Eight system producers in a fixed order; if two of them compare equal, only the first one is
     * kept.
     */
    private Set<ISystemRtMetadataProducer> setOfISystemRtMetadataProducer() {
      return ImmutableSet.<ISystemRtMetadataProducer>of(
          systemMetadataProducerProvider.get(),
          binarySystemRtMetadataProducerProvider.get(),
          scheduledJobTransactionalCommandRtMetadataProducerProvider.get(),
          datalayerSystemRtMetadataProducerProvider.get(),
          resourceCatalogRtMetadataProducerProvider.get(),
          systemMetadataProducerProvider2.get(),
          accessControlSystemRtMetadataProducerProvider.get(),
          ecsProcessViewsProducerProvider.get());
    }

    private Set<IStorableTypesProviderPart> setOfIStorableTypesProviderPart() {
      return ImmutableSet.<IStorableTypesProviderPart>of(
          coreStorableTypesProviderPartProvider.get(),
          binaryDataRefStorableTypeProviderPartProvider.get(),
          secretStorableTypesProviderPartProvider.get());
    }

    private Set<IBuiltinTypesBlueprintProviderPart> setOfIBuiltinTypesBlueprintProviderPart() {
      return ImmutableSet.<IBuiltinTypesBlueprintProviderPart>of(
          entityRefBlueprintProvider.get(),
          recordKeyReferenceBlueprintProvider.get(),
          catalogRefBlueprintProvider.get(),
          documentRefBlueprintProvider.get(),
          settingsStorageRefBlueprintProvider.get(),
          planRefBlueprintProvider.get(),
          forAdminProvider.get(),
          forAuthenticatedProvider.get(),
          forEveryoneProvider.get(),
          userProvider.get(),
          blueprintProvider.get(),
          applicationSecretBlueprintProvider.get(),
          blueprintProviderPartProvider.get());
    }

    private Set<IBuiltinTypesStructuralValueFactoryProviderPart>
        setOfIBuiltinTypesStructuralValueFactoryProviderPart() {
      return ImmutableSet.<IBuiltinTypesStructuralValueFactoryProviderPart>of(
          binaryDataRefBuiltinTypesStructuralValueFactoryProviderPartProvider.get(),
          applicationSecretBuiltinTypesStructuralValueFactoryProviderPartProvider.get());
    }

    /**
     * Copied on every call, so each caller gets its own snapshot of the validator collection taken
     * at that moment.
     */
    private Set<IValueFacetProduceTimeValidator<?>> setOfIValueFacetProduceTimeValidatorOf() {
      return ImmutableSet.copyOf(valueFacetProduceTimeValidatorsProvider.get());
    }

    /**
     * No instance is held in this component; each call rebuilds the validator set and hands it to
     * the factory, and the factory creates a new ValueFacetsProduceTimeValidator from it.
     */
    private ValueFacetsProduceTimeValidator valueFacetsProduceTimeValidator() {
      return ValueFacetsProduceTimeValidator_Factory.newInstance(
          setOfIValueFacetProduceTimeValidatorOf());
    }
  }
}
