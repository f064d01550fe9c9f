package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.appliedobjects.common.any.ProcessAppliedObjectsCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.appliedobjects.common.desktop.ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider_Factory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory_Factory;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider;
import com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.core.users.common.component.ProcessUsersCoreServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.ecs.common.component.ProcessEcsCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider_Factory;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.component.ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider_Factory;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider_Factory;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider_Factory;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider_Factory;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider_Factory;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider_Factory;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider_Factory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component.ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider_Factory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider_Factory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventMetadataProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider_Factory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger-generated implementation of {@link ProcessComponent}.
 */
@DaggerGenerated
final class DaggerProcessComponent {

  /**
   * Component implementation that owns every binding provider. The nested SwitchingProvider
   * reaches those providers through the processComponentImpl reference, so any field it reads here
   * must exist on this class.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * Self-reference handed to each SwitchingProvider. Nested providers then read sibling
     * providers through one field rather than through the enclosing instance.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    /**
     * One provider class serves many bindings. The id fixed at construction picks the switch case
     * in get0, so adding a binding means adding a case rather than a class. An id and its case
     * must stay paired: if either moves, a caller receives an object of the wrong type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ProcessComponentImpl processComponentImpl;

      /**
       * Selects the binding built by get0. Only ids 0 to 99 have cases; any other value reaches
       * the default branch and throws AssertionError carrying the id.
       */
      private final int id;

      // Creates the binding that belongs to the given id.
      @SuppressWarnings("unchecked")
      private T get0() {
        // get0 caches nothing. Each call runs the case again and builds a new object or set, so
        // any sharing of instances has to come from how the provider is wrapped where it is used.
        // The unchecked (T) cast is not checked against the caller's expected type here. A case
        // that returns the wrong class fails with ClassCastException only where the caller uses
        // the value.
        switch (id) {
          // Every dependency is resolved eagerly with get() before the reader is constructed, so
          // building this reader also builds the project element reader, the YAML model factory,
          // stdTypesProvider3 and the rest. Arguments are positional: their order must match the
          // parameter order of newInstance exactly. projectTypeFactory() and
          // setOfIProjectValidator() are component methods, so they are evaluated anew on each
          // call rather than read from a provider.
          case 0: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader 
          return (T) ProjectFromYamlReader_Factory.newInstance(processComponentImpl.projectElementFromYamlReaderProvider.get(), processComponentImpl.projectElementsPartialDescriptorsProcessorProvider.get(), processComponentImpl.xYamlModelFactoryProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.typeGenInfoProducerProvider.get(), processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.predefinedProjectProvider.get(), processComponentImpl.stdTypesProvider3.get(), processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.moduleInfoProducerProvider.get(), processComponentImpl.applicationInfoProvider.get(), processComponentImpl.setOfIProjectValidator(), processComponentImpl.predefinedProjectTypeProvider.get());

          // Takes predefinedSubsystemsProvider, projectElementModelProvider and
          // xYamlModelFactoryProvider eagerly. Any of those that is not reused across calls is
          // constructed again each time this case runs.
          case 1: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader 
          return (T) ProjectElementFromYamlReader_Factory.newInstance(processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.projectElementModelProvider.get(), processComponentImpl.xYamlModelFactoryProvider.get());

          // The constructor receives the subsystem parts as a set built at this moment. A part
          // added to the component later is only seen by instances created after that.
          case 2: // com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider 
          return (T) new PredefinedSubsystemsProvider(processComponentImpl.setOfIPredefinedSubsystemsProviderPart());

          case 3: // com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider 
          return (T) StdSubsystemProvider_Factory.newInstance();

          case 4: // com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider 
          return (T) SysSubsystemProvider_Factory.newInstance();

          // DoubleCheck.lazy defers the set from case 6 until the first Lazy.get() call. After
          // that the same set is returned on every call. Constructing the model provider therefore
          // does not construct the 29 model provider parts. Passing the plain provider instead
          // would build them all here.
          case 5: // com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider 
          return (T) ProjectElementModelProvider_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfIProjectElementModelProviderPartProvider));

          // Guava's ImmutableSet.of(e1..e6, E... others) overload takes the first six parts as
          // separate arguments and the remaining 23 as an array, 29 in all. Iteration follows this
          // argument order. Parts equal to one another are stored once, and a null element makes
          // the call throw NullPointerException. Every get() runs during the call, so all 29
          // providers are built before the set exists.
          case 6: // Set<com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart> 
          return (T) ImmutableSet.of(processComponentImpl.catalogModelProvider.get(), processComponentImpl.documentModelProvider.get(), processComponentImpl.settingsStorageModelProvider.get(), processComponentImpl.informationRegisterModelProvider.get(), processComponentImpl.accumulationRegisterModelProvider.get(), processComponentImpl.dynamicListComponentsModelProvider.get(), new IProjectElementModelProviderPart[]{processComponentImpl.coreUiSharedComponentsModelProvider.get(), processComponentImpl.stdComponentsModelProvider.get(), processComponentImpl.commandInterfaceModelProvider.get(), processComponentImpl.commonModuleModelProvider.get(), processComponentImpl.localizedStringsModelProvider.get(), processComponentImpl.enumerationModelProvider.get(), processComponentImpl.scheduledJobModelProvider.get(), processComponentImpl.eventLogEventModelProvider.get(), processComponentImpl.globalClientEventModelProvider2.get(), processComponentImpl.userStructureModelProvider2.get(), processComponentImpl.contractsModelProvider2.get(), processComponentImpl.exchangePlanModelProvider.get(), processComponentImpl.reportModelProvider.get(), processComponentImpl.soapServiceClientModelProvider.get(), processComponentImpl.virtualTableModelProvider.get(), processComponentImpl.mobileAppModelProvider.get(), processComponentImpl.httpServiceModelProvider.get(), processComponentImpl.accessKeysClassModelProvider.get(), processComponentImpl.privilegeOnElementModelProvider.get(), processComponentImpl.integrationProcessModelProvider.get(), processComponentImpl.usersClassModelProvider.get(), processComponentImpl.soapServiceModelProvider.get(), processComponentImpl.userSelfRegistrationParameterModelProvider.get()});

          // Classes without a generated factory are built with new. The others go through their
          // factory's static newInstance. Both forms produce a new object on each call to get0.
          case 7: // com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider 
          return (T) new CatalogModelProvider();

          case 8: // com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider 
          return (T) new DocumentModelProvider();

          case 9: // com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider 
          return (T) SettingsStorageModelProvider_Factory.newInstance();

          case 10: // com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider 
          return (T) new InformationRegisterModelProvider();

          case 11: // com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider 
          return (T) AccumulationRegisterModelProvider_Factory.newInstance();

          case 12: // com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider 
          return (T) DynamicListComponentsModelProvider_Factory.newInstance();

          case 13: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider 
          return (T) CoreUiSharedComponentsModelProvider_Factory.newInstance();

          case 14: // com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider 
          return (T) StdComponentsModelProvider_Factory.newInstance();

          case 15: // com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider 
          return (T) CommandInterfaceModelProvider_Factory.newInstance();

          case 16: // com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider 
          return (T) CommonModuleModelProvider_Factory.newInstance();

          case 17: // com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider 
          return (T) LocalizedStringsModelProvider_Factory.newInstance();

          case 18: // com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider 
          return (T) EnumerationModelProvider_Factory.newInstance();

          case 19: // com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider 
          return (T) ScheduledJobModelProvider_Factory.newInstance();

          case 20: // com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider 
          return (T) EventLogEventModelProvider_Factory.newInstance();

          case 21: // com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider 
          return (T) GlobalClientEventModelProvider_Factory.newInstance();

          case 22: // com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider 
          return (T) UserStructureModelProvider_Factory.newInstance();

          case 23: // com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider 
          return (T) new ContractsModelProvider();

          case 24: // com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider 
          return (T) new ExchangePlanModelProvider();

          case 25: // com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider 
          return (T) ReportModelProvider_Factory.newInstance();

          case 26: // com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider 
          return (T) new SoapServiceClientModelProvider();

          case 27: // com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider 
          return (T) VirtualTableModelProvider_Factory.newInstance();

          case 28: // com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider 
          return (T) MobileAppModelProvider_Factory.newInstance();

          case 29: // com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider 
          return (T) HttpServiceModelProvider_Factory.newInstance();

          case 30: // com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider 
          return (T) AccessKeysClassModelProvider_Factory.newInstance();

          case 31: // com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider 
          return (T) new PrivilegeOnElementModelProvider();

          case 32: // com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider 
          return (T) IntegrationProcessModelProvider_Factory.newInstance();

          case 33: // com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider 
          return (T) UsersClassModelProvider_Factory.newInstance();

          case 34: // com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider 
          return (T) SoapServiceModelProvider_Factory.newInstance();

          case 35: // com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider 
          return (T) UserSelfRegistrationParameterModelProvider_Factory.newInstance();

          // Both the std types provider and the project element model provider are passed as Lazy.
          // Neither is built when the YAML model factory is constructed; each is built on its
          // first get() and then reused by that Lazy. The two sets and
          // setOfIETypeInfoPartProvider() are evaluated now, in argument order, before the factory
          // is created.
          case 36: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory 
          return (T) XYamlModelFactory_Factory.newInstance(processComponentImpl.setOfIETypeInfoPartProvider(), DoubleCheck.lazy(processComponentImpl.stdTypesProvider3), processComponentImpl.setOfIETypeProcessor(), processComponentImpl.setOfIEClassProcessor(), DoubleCheck.lazy(processComponentImpl.projectElementModelProvider));

          case 37: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider 
          return (T) ColorETypeInfoProvider_Factory.newInstance();

          case 38: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider 
          return (T) AutoETypeInfoProvider_Factory.newInstance();

          case 39: // com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider 
          return (T) ResourcesETypeInfoProvider_Factory.newInstance();

          // The fully qualified name is required because another class named StdTypesProvider,
          // from the ui components package, is imported above. A plain StdTypesProvider here would
          // refer to that import. Both the set of parts and the predefined project type provider
          // arrive as Lazy, so the 66-call set in case 41 is only assembled on first use.
          case 40: // com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider 
          return (T) new com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider(DoubleCheck.lazy(processComponentImpl.setOfIStdTypesProviderPartProvider), DoubleCheck.lazy(processComponentImpl.predefinedProjectTypeProvider));

          // Expected size 66 equals the number of add and addAll calls: 63 single elements plus 3
          // collections. It is only a capacity hint. The real size is 63 plus whatever the three
          // collections hold, minus duplicates, and any count builds correctly. Iteration order is
          // the order of these calls, with each collection's elements placed where its addAll
          // stands. A null element makes add or build throw NullPointerException.
          case 41: // Set<com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart> 
          // Lines with an explicit (IStdTypesProviderPart) cast read providers whose static type
          // is not the part interface. The cast is checked only when this set is built. An object
          // that does not implement the interface throws ClassCastException here, on the first
          // Lazy.get() from case 40.
          return (T) ImmutableSet.builderWithExpectedSize(66)
                .add((IStdTypesProviderPart) processComponentImpl.stdTypesProviderPartProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider.get())
                .addAll(processComponentImpl.typesProvider2.get())
                .addAll(processComponentImpl.typesProviderPartsProvider.get())
                .addAll(processComponentImpl.typesProvider3.get())
                .add(processComponentImpl.dataSchemaStdTypesProvider.get())
                .add(processComponentImpl.bslCoreTypesProvider.get())
                .add(processComponentImpl.coreEntityStdTypesProvider.get())
                .add(processComponentImpl.entityLockingStdTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider4.get())
                .add(processComponentImpl.entityXbslTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider5.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider6.get())
                .add(processComponentImpl.catalogsStdTypesProvider.get())
                .add(processComponentImpl.documentsStdTypesProvider.get())
                .add(processComponentImpl.settingsStoragesStdTypesProvider.get())
                .add(processComponentImpl.catalogXbslTypesProvider.get())
                .add(processComponentImpl.documentXbslTypesProvider.get())
                .add(processComponentImpl.settingsStorageXbslTypesProvider.get())
                .add(processComponentImpl.informationRegisterStdTypesProvider.get())
                .add(processComponentImpl.accumulationRegisterStdTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.stdTypesProvider.get())
                .add(processComponentImpl.ftsStdTypesProvider.get())
                .add(processComponentImpl.resourcesXbslTypesProvider.get())
                .add(processComponentImpl.xbslTypesProvider.get())
                .add(processComponentImpl.coreUiTypesProvider.get())
                .add(processComponentImpl.stdTypesProvider2.get())
                .add(processComponentImpl.uiCoreTypesProvider.get())
                .add(processComponentImpl.uiCoreBslTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.dynamicListApplicationTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.sharedApplicationTypesProvider.get())
                .add(processComponentImpl.stdComponentsTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.commandInterfaceStdTypesProvider2.get())
                .add(processComponentImpl.stdUsersSelfServiceTypesProvider.get())
                .add(processComponentImpl.scheduledJobEnvironmentStdTypesProvider.get())
                .add(processComponentImpl.accessControlCoreTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider7.get())
                .add(processComponentImpl.stdEventLogTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider8.get())
                .add(processComponentImpl.exchangePlansStdTypesProvider.get())
                .add(processComponentImpl.exchangePlanXbslTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider9.get())
                .add(processComponentImpl.navlinksStdTypesProvider.get())
                .add(processComponentImpl.reportingStdTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.locationTypesProviderPartProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.reflectionTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.reflectionTypesProvider3.get())
                .add((IStdTypesProviderPart) processComponentImpl.geofenceTypesProviderPartProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typeProviderPartProvider.get())
                .add(processComponentImpl.soapClientXbslTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.unifiedMobileClientTypesProviderPartProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typeProviderPartProvider2.get())
                .add(processComponentImpl.httpServiceStdTypesProvider.get())
                .add(processComponentImpl.accessControlTypesProvider.get())
                .add(processComponentImpl.accessKeysClassStdTypesProvider.get())
                .add(processComponentImpl.esbXbslTypesProvider.get())
                .add(processComponentImpl.httpServicesStdTypesProvider.get())
                .add(processComponentImpl.usersTypesProvider.get())
                .add(processComponentImpl.usersXbslTypesProvider.get())
                .add(processComponentImpl.deplyInfoTypesProvider.get())
                .add(processComponentImpl.mDMTypesProvider.get())
                .add((IStdTypesProviderPart) processComponentImpl.typesProvider10.get())
                .add(processComponentImpl.securityContextStdTypesProvider.get())
                .add(processComponentImpl.soapServicesStdTypesProvider.get())
                .add(processComponentImpl.soapServiceXbslTypesProvider.get())
                .add(processComponentImpl.elementFileParserTypesProvider.get())
                .build();

          // Unlike the surrounding cases, cases 42 to 46 come from module methods rather than
          // class constructors. 43, 44 and 46 return collections that case 41 merges with addAll,
          // while 42 and 45 are single values added there.
          case 42: // ProcessInformationRegisterXbslCtServices.Companion.stdTypesProviderPart() 
          return (T) ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory.stdTypesProviderPart();

          // The only module call in this range that takes an instance:
          // processComponentImpl.processTreeSqlXbslCommonServices must be set before this case
          // runs, and the others call static methods.
          case 43: // ProcessTreeSqlXbslCommonServices.types() 
          return (T) ProcessTreeSqlXbslCommonServices_TypesFactory.types(processComponentImpl.processTreeSqlXbslCommonServices);

          case 44: // ProcessAppliedObjectsCommonServices.types() 
          return (T) ProcessAppliedObjectsCommonServices_TypesFactory.types();

          case 45: // ProcessAppliedObjectsCommonDesktopServices.typesProviderParts() 
          return (T) ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory.typesProviderParts();

          case 46: // ProcessEcsCommonServices.types() 
          return (T) ProcessEcsCommonServices_TypesFactory.types();

          case 47: // com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider 
          return (T) DataSchemaStdTypesProvider_Factory.newInstance();

          case 48: // com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider 
          return (T) BslCoreTypesProvider_Factory.newInstance();

          case 49: // com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider 
          return (T) CoreEntityStdTypesProvider_Factory.newInstance();

          case 50: // com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider 
          return (T) new EntityLockingStdTypesProvider();

          case 51: // com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider 
          return (T) BinaryStdTypesProvider_Factory.newInstance();

          case 52: // com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider 
          return (T) EntityXbslTypesProvider_Factory.newInstance();

          case 53: // com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider 
          return (T) ProjectDescriptionTypesProvider_Factory.newInstance();

          case 54: // com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider 
          return (T) BinaryXbslTypesProvider_Factory.newInstance();

          case 55: // com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider 
          return (T) CatalogsStdTypesProvider_Factory.newInstance();

          case 56: // com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider 
          return (T) DocumentsStdTypesProvider_Factory.newInstance();

          case 57: // com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider 
          return (T) SettingsStoragesStdTypesProvider_Factory.newInstance();

          case 58: // com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider 
          return (T) CatalogXbslTypesProvider_Factory.newInstance();

          case 59: // com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider 
          return (T) DocumentXbslTypesProvider_Factory.newInstance();

          case 60: // com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider 
          return (T) SettingsStorageXbslTypesProvider_Factory.newInstance();

          case 61: // com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider 
          return (T) new InformationRegisterStdTypesProvider();

          case 62: // com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider 
          return (T) AccumulationRegisterStdTypesProvider_Factory.newInstance();

          case 63: // com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider 
          return (T) AccumulationRegisterXbslTypesProvider_Factory.newInstance();

          case 64: // com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider 
          return (T) new FtsStdTypesProvider();

          case 65: // com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider 
          return (T) ResourcesXbslTypesProvider_Factory.newInstance();

          case 66: // com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider 
          return (T) new XbslTypesProvider();

          case 67: // com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider 
          return (T) CoreUiTypesProvider_Factory.newInstance();

          case 68: // com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider 
          return (T) StdTypesProvider_Factory.newInstance();

          case 69: // com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider 
          return (T) UiCoreTypesProvider_Factory.newInstance();

          case 70: // com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider 
          return (T) UiCoreBslTypesProvider_Factory.newInstance();

          case 71: // com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider 
          return (T) new DynamicListStdTypesProvider();

          case 72: // com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider 
          return (T) CoreUiSharedStdTypesProvider_Factory.newInstance();

          case 73: // com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider 
          return (T) StdComponentsTypesProvider_Factory.newInstance();

          case 74: // com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider 
          return (T) CommandInterfaceStdTypesProvider_Factory.newInstance();

          case 75: // com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider 
          return (T) StdUsersSelfServiceTypesProvider_Factory.newInstance();

          case 76: // com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider 
          return (T) ScheduledJobEnvironmentStdTypesProvider_Factory.newInstance();

          case 77: // com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider 
          return (T) AccessControlCoreTypesProvider_Factory.newInstance();

          case 78: // com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider 
          return (T) ClientCtStdTypesProvider_Factory.newInstance();

          // The event log types provider receives setOfIEventMetadataProvider(), evaluated on each
          // call. Cases 80 to 85 are event metadata providers built by module methods or directly.
          case 79: // com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider 
          return (T) StdEventLogTypesProvider_Factory.newInstance(processComponentImpl.setOfIEventMetadataProvider());

          // Cases 80 to 82 delegate to static module methods. Whether each call yields a fresh
          // object depends on those methods, since this switch does not cache.
          case 80: // ProcessScheduledJobXbslCtServices.eventMetadataProvider() 
          return (T) ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory.eventMetadataProvider();

          case 81: // ProcessEsbXbslCompiletimeServices.eventMetadataProvider() 
          return (T) ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory.eventMetadataProvider();

          case 82: // ProcessUsersCoreServices.eventMetadataProvider() 
          return (T) ProcessUsersCoreServices_EventMetadataProviderFactory.eventMetadataProvider();

          case 83: // com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider 
          return (T) new CoreMddEventMetadataProvider();

          case 84: // com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider 
          return (T) new BslCompiletimeEventMetadataProvider();

          case 85: // com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventMetadataProvider 
          return (T) new UIEventMetadataProvider();

          case 86: // com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider 
          return (T) BackgroundTypesProvider_Factory.newInstance();

          case 87: // com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider 
          return (T) new ExchangePlansStdTypesProvider();

          case 88: // com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider 
          return (T) new ExchangePlanXbslTypesProvider();

          case 89: // com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider 
          return (T) SecureStorageCtStdTypesProvider_Factory.newInstance();

          case 90: // com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider 
          return (T) NavlinksStdTypesProvider_Factory.newInstance();

          case 91: // com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider 
          return (T) ReportingStdTypesProvider_Factory.newInstance();

          case 92: // com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider 
          return (T) LocationStdTypesProvider_Factory.newInstance();

          case 93: // com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider 
          return (T) new CoreReflectionTypesProvider();

          case 94: // com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider 
          return (T) new ReflectionTypesProvider();

          case 95: // com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider 
          return (T) GeofenceStdTypesProvider_Factory.newInstance();

          case 96: // com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart 
          return (T) new DataDeletionTypesProviderPart();

          case 97: // com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider 
          return (T) SoapClientXbslTypesProvider_Factory.newInstance();

          case 98: // com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider 
          return (T) UnifiedMobileClientStdTypesProvider_Factory.newInstance();

          case 99: // com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart 
          return (T) new ClientDeviceTypesProviderPart();

          // Reached only by an id with no case above, meaning the ids handed out when the
          // providers were created and the cases here no longer match. AssertionError is used
          // because this is a wiring error rather than a runtime condition that callers handle.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
