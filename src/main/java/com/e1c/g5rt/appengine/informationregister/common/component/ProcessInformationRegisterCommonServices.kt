/*
 * Dagger module for process scope that adds the information-register providers to shared
 * registries. The standard types provider and the access control provider go into sets. The
 * exchange plan provider goes into a map keyed by the record project type class, and the data
 * schema provider into a map keyed by the INFORMATION_REGISTER element kind. The localizable
 * string provider also goes into a set. Binds methods reuse the injected instance, and most
 * Provides methods return their argument unchanged; the string provider is instead constructed
 * directly.
 */
package com.e1c.g5rt.appengine.informationregister.common.component

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.informationregister.common.MessageListLocalizableStringProvider
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterDataSchemaElementCommonProvider
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
interface ProcessInformationRegisterCommonServices {

	@ProcessScope
	@Binds @IntoSet
	fun informationRegisterStdTypesProvider(
		provider: InformationRegisterStdTypesProvider
	): IStdTypesProviderPart;

	@ProcessScope
	@Binds @IntoSet
	fun privilegeSet(
		provider: AccessControlInfoForInformationRegisterRecordProvider
	): IAccessControlInfoForTypeClassProvider;

	companion object {

		/**
		 * With this ClassKey, a lookup by the record project type's class finds this provider; a
		 * second contribution under the same key would be rejected by Dagger's map multibinding.
		 */
		@Provides
		@IntoMap
		@ClassKey(InformationRegisterRecordG5ProjectType::class)
		@ProcessScope
		fun exchangePlanContentElementProviders(
			provider: InformationRegisterExchangePlanContentElementCommonProvider
		): IExchangePlanContentElementCommonProvider = provider;

		@Provides
		@IntoMap
		@ElementKindKey(ElementKind.INFORMATION_REGISTER)
		@ProcessScope
		fun dataSchemaElementCommonProvider(
			provider: InformationRegisterDataSchemaElementCommonProvider
		): IDataSchemaElementCommonProvider = provider;

		/**
		 * MessageListLocalizableStringProvider has no injected dependencies, so it is created here
		 * rather than bound.
		 */
		@Provides
		@IntoSet
		@ProcessScope
		fun inforegStrings(): ISystemLocalizableStringProviderPart {
			return MessageListLocalizableStringProvider();
		}
	}
}
