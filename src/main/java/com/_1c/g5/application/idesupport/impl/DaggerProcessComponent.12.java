package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider;
import com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
final class DaggerProcessComponent {

	/**
	 * Each instance keeps its own DoubleCheck caches. A binding wrapped below yields one object
	 * per ProcessComponentImpl, not one per process, and a second instance builds its own.
	 */
	private static final class ProcessComponentImpl implements ProcessComponent {
		/**
		 * Every SwitchingProvider in initialize receives this self-reference. Field initializers
		 * run before the constructor body, so it is set before any code can call initialize.
		 */
		private final ProcessComponentImpl processComponentImpl = this;
		/**
		 * Some bindings are needed both as a concrete class and as an SPI interface, so their
		 * fields come in pairs. The unsuffixed field holds the bare SwitchingProvider, and the "2"
		 * field holds the DoubleCheck around that same provider. A get() on the unsuffixed field
		 * skips the cache.
		 */
		private Provider<StdSubsystemProvider> stdSubsystemProvider;
		private Provider<IPredefinedSubsystemsProviderPart> stdSubsystemProvider2;
		private Provider<SysSubsystemProvider> sysSubsystemProvider;
		private Provider<IPredefinedSubsystemsProviderPart> sysSubsystemProvider2;
		private Provider<PredefinedSubsystemsProvider> predefinedSubsystemsProvider;
		private Provider<CatalogModelProvider> catalogModelProvider;
		private Provider<DocumentModelProvider> documentModelProvider;
		private Provider<SettingsStorageModelProvider> settingsStorageModelProvider;
		private Provider<InformationRegisterModelProvider> informationRegisterModelProvider;
		private Provider<AccumulationRegisterModelProvider> accumulationRegisterModelProvider;
		private Provider<DynamicListComponentsModelProvider> dynamicListComponentsModelProvider;
		private Provider<CoreUiSharedComponentsModelProvider> coreUiSharedComponentsModelProvider;
		private Provider<StdComponentsModelProvider> stdComponentsModelProvider;
		private Provider<CommandInterfaceModelProvider> commandInterfaceModelProvider;
		private Provider<CommonModuleModelProvider> commonModuleModelProvider;
		private Provider<LocalizedStringsModelProvider> localizedStringsModelProvider;
		private Provider<EnumerationModelProvider> enumerationModelProvider;
		private Provider<ScheduledJobModelProvider> scheduledJobModelProvider;
		private Provider<EventLogEventModelProvider> eventLogEventModelProvider;
		private Provider<GlobalClientEventModelProvider> globalClientEventModelProvider;
		private Provider<IProjectElementModelProviderPart> globalClientEventModelProvider2;
		private Provider<UserStructureModelProvider> userStructureModelProvider;
		private Provider<IProjectElementModelProviderPart> userStructureModelProvider2;
		private Provider<ContractsModelProvider> contractsModelProvider;
		private Provider<IProjectElementModelProviderPart> contractsModelProvider2;
		private Provider<ExchangePlanModelProvider> exchangePlanModelProvider;
		private Provider<ReportModelProvider> reportModelProvider;
		private Provider<SoapServiceClientModelProvider> soapServiceClientModelProvider;
		private Provider<VirtualTableModelProvider> virtualTableModelProvider;
		private Provider<MobileAppModelProvider> mobileAppModelProvider;
		private Provider<HttpServiceModelProvider> httpServiceModelProvider;
		private Provider<AccessKeysClassModelProvider> accessKeysClassModelProvider;
		private Provider<PrivilegeOnElementModelProvider> privilegeOnElementModelProvider;
		private Provider<IntegrationProcessModelProvider> integrationProcessModelProvider;
		private Provider<UsersClassModelProvider> usersClassModelProvider;
		private Provider<SoapServiceModelProvider> soapServiceModelProvider;
		private Provider<UserSelfRegistrationParameterModelProvider> userSelfRegistrationParameterModelProvider;
		/**
		 * Unlike most fields, initialize leaves this set provider without DoubleCheck, so nothing
		 * in this class caches the set it returns.
		 */
		private Provider<Set<IProjectElementModelProviderPart>> setOfIProjectElementModelProviderPartProvider;
		private Provider<ProjectElementModelProvider> projectElementModelProvider;
		private Provider<ColorETypeInfoProvider> colorETypeInfoProvider;
		private Provider<AutoETypeInfoProvider> autoETypeInfoProvider;
		private Provider<ResourcesETypeInfoProvider> resourcesETypeInfoProvider;
		/**
		 * Several fields share the type IStdTypesProviderPart and are told apart only by their ids
		 * (42, 43, 51, 53, 54, ...). Swapping two ids changes which part a consumer receives
		 * without any type error.
		 */
		private Provider<IStdTypesProviderPart> stdTypesProviderPartProvider;
		private Provider<IStdTypesProviderPart> typesProvider;
		/**
		 * Three fields have the same type Set<IStdTypesProviderPart> and differ only by ids 44, 45
		 * and 46. A mix-up between them compiles cleanly.
		 */
		private Provider<Set<IStdTypesProviderPart>> typesProvider2;
		private Provider<Set<IStdTypesProviderPart>> typesProviderPartsProvider;
		private Provider<Set<IStdTypesProviderPart>> typesProvider3;
		private Provider<DataSchemaStdTypesProvider> dataSchemaStdTypesProvider;
		private Provider<BslCoreTypesProvider> bslCoreTypesProvider;
		private Provider<CoreEntityStdTypesProvider> coreEntityStdTypesProvider;
		private Provider<EntityLockingStdTypesProvider> entityLockingStdTypesProvider;
		private Provider<BinaryStdTypesProvider> binaryStdTypesProvider;
		private Provider<IStdTypesProviderPart> typesProvider4;
		private Provider<EntityXbslTypesProvider> entityXbslTypesProvider;
		private Provider<ProjectDescriptionTypesProvider> projectDescriptionTypesProvider;
		private Provider<IStdTypesProviderPart> typesProvider5;
		private Provider<BinaryXbslTypesProvider> binaryXbslTypesProvider;
		private Provider<IStdTypesProviderPart> typesProvider6;
		private Provider<CatalogsStdTypesProvider> catalogsStdTypesProvider;
		private Provider<DocumentsStdTypesProvider> documentsStdTypesProvider;
		private Provider<DocumentXbslTypesProvider> documentXbslTypesProvider;

		// Binds each provider field to its SwitchingProvider id; scoped bindings are wrapped in DoubleCheck.
		private void initialize(final ProcessMddCommonServices processMddCommonServicesParam,
				final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
				final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
				final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
				final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
				final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
				final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
				final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
				final ProcessServices processServicesParam) {
			// The bare provider is stored first because the wrapped field on the next line is
			// built from it. Reversing the two assignments would hand DoubleCheck.provider a null
			// delegate.
			stdSubsystemProvider = new SwitchingProvider<>(processComponentImpl, 3);
			// The first get() on a DoubleCheck provider creates the value under a lock. Later
			// calls, from any thread, return that same object.
			stdSubsystemProvider2 = DoubleCheck.provider(stdSubsystemProvider);
			sysSubsystemProvider = new SwitchingProvider<>(processComponentImpl, 4);
			sysSubsystemProvider2 = DoubleCheck.provider(sysSubsystemProvider);
			// Id 2 is wired after ids 3 and 4. The id names the binding and does not follow the
			// order of assignment here.
			predefinedSubsystemsProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 2));
			catalogModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 7));
			documentModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 8));
			settingsStorageModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 9));
			informationRegisterModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 10));
			accumulationRegisterModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 11));
			dynamicListComponentsModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 12));
			coreUiSharedComponentsModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 13));
			stdComponentsModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 14));
			commandInterfaceModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 15));
			commonModuleModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 16));
			localizedStringsModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 17));
			enumerationModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 18));
			scheduledJobModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 19));
			eventLogEventModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 20));
			// This uses the same pairing as the subsystem providers. The concrete-typed field is
			// uncached, while the IProjectElementModelProviderPart-typed field wraps it and is the
			// cached one.
			globalClientEventModelProvider = new SwitchingProvider<>(processComponentImpl, 21);
			globalClientEventModelProvider2 = DoubleCheck.provider(globalClientEventModelProvider);
			userStructureModelProvider = new SwitchingProvider<>(processComponentImpl, 22);
			userStructureModelProvider2 = DoubleCheck.provider(userStructureModelProvider);
			contractsModelProvider = new SwitchingProvider<>(processComponentImpl, 23);
			contractsModelProvider2 = DoubleCheck.provider(contractsModelProvider);
			exchangePlanModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 24));
			reportModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 25));
			soapServiceClientModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 26));
			virtualTableModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 27));
			mobileAppModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 28));
			httpServiceModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 29));
			accessKeysClassModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 30));
			privilegeOnElementModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 31));
			integrationProcessModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 32));
			usersClassModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 33));
			soapServiceModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 34));
			userSelfRegistrationParameterModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 35));
			// Ids 6 and 5 are wired only after ids 7 through 35. The set provider gets no
			// DoubleCheck, so each get() goes straight to the SwitchingProvider.
			setOfIProjectElementModelProviderPartProvider =
					new SwitchingProvider<>(processComponentImpl, 6);
			// Unlike the set it sits next to, this binding is cached, so every caller of this
			// field shares one ProjectElementModelProvider.
			projectElementModelProvider =
					DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 5));
			colorETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 37));
			autoETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 38));
			resourcesETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 39));
			stdTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 42));
			typesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 43));
			typesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 44));
			typesProviderPartsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 45));
			typesProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 46));
			dataSchemaStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 47));
			bslCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 48));
			coreEntityStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 49));
			entityLockingStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 50));
			// binaryStdTypesProvider stays uncached. The cached instance is reached only through
			// typesProvider4, which is typed IStdTypesProviderPart.
			binaryStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 51);
			typesProvider4 = DoubleCheck.provider(binaryStdTypesProvider);
			entityXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 52));
			// This follows the same split as binaryStdTypesProvider. Only typesProvider5 caches
			// the value, and only under the interface type.
			projectDescriptionTypesProvider = new SwitchingProvider<>(processComponentImpl, 53);
			typesProvider5 = DoubleCheck.provider(projectDescriptionTypesProvider);
			// Only typesProvider6 caches the value. Calling get() on binaryXbslTypesProvider
			// directly does not go through that cache.
			binaryXbslTypesProvider = new SwitchingProvider<>(processComponentImpl, 54);
			typesProvider6 = DoubleCheck.provider(binaryXbslTypesProvider);
			catalogsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 55));
			documentsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 56));
			settingsStoragesStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 57));
			catalogXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 58));
			documentXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 59));
			settingsStorageXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 60));
			informationRegisterStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 61));
			accumulationRegisterStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 62));
			// The wrapped field takes a different name from the bare one (stdTypesProvider, not a
			// "2" suffix). Both still refer to the same id, 63.
			accumulationRegisterXbslTypesProvider = new SwitchingProvider<>(processComponentImpl, 63);
			stdTypesProvider = DoubleCheck.provider(accumulationRegisterXbslTypesProvider);
			ftsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 64));
			resourcesXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 65));
			xbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 66));
			coreUiTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 67));
			stdTypesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 68));
			uiCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 69));
			uiCoreBslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 70));
			// The bare field is stored first because the DoubleCheck on the next line wraps it.
			// Only the wrapped field caches.
			dynamicListStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 71);
			dynamicListApplicationTypesProvider = DoubleCheck.provider(dynamicListStdTypesProvider);
			coreUiSharedStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 72);
			sharedApplicationTypesProvider = DoubleCheck.provider(coreUiSharedStdTypesProvider);
			stdComponentsTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 73));
			// The "2" field wraps commandInterfaceStdTypesProvider. Reads meant to share one
			// instance should use the "2" field.
			commandInterfaceStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 74);
			commandInterfaceStdTypesProvider2 = DoubleCheck.provider(commandInterfaceStdTypesProvider);
			stdUsersSelfServiceTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 75));
			scheduledJobEnvironmentStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 76));
			accessControlCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 77));
			// Only typesProvider7 caches the value. The bare field stays unscoped.
			clientCtStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 78);
			typesProvider7 = DoubleCheck.provider(clientCtStdTypesProvider);
			eventMetadataProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 80));
			eventMetadataProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 81));
			eventMetadataProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 82));
			// The ids for event metadata run 80 through 85. Three of them (83, 84, 85) keep a bare
			// field next to the cached one.
			coreMddEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 83);
			eventMetadataProvider4 = DoubleCheck.provider(coreMddEventMetadataProvider);
			bslCompiletimeEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 84);
			eventMetadataProvider5 = DoubleCheck.provider(bslCompiletimeEventMetadataProvider);
			uIEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 85);
			eventMetadataProvider6 = DoubleCheck.provider(uIEventMetadataProvider);
			// Id 79 is wired after ids 80 to 85. As elsewhere in this method, the id, not the
			// position, names the binding. Moving this line does not change which binding the
			// field gets.
			stdEventLogTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 79));
			// backgroundTypesProvider stays uncached. The cached value is reached only through
			// typesProvider8.
			backgroundTypesProvider = new SwitchingProvider<>(processComponentImpl, 86);
			typesProvider8 = DoubleCheck.provider(backgroundTypesProvider);
			exchangePlansStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 87));
		}
	}
}
