/*
 * Registers process-scoped exchange plan pieces with shared multibindings. These are a std types
 * part, an access control provider for node types, a reference type blueprint part, localizable
 * message strings, and a data schema provider keyed by element kind. It also exposes the common
 * service under its interface. Binds methods reuse injectable classes as they are, while the
 * companion holds Provides methods that build new instances or forward existing ones.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonService
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanDataSchemaElementCommonProvider
import com.e1c.g5rt.appengine.exchangeplan.common.MessageListLocalizableStringProvider
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

import kotlin.jvm.JvmStatic

@Module
interface ProcessExchangePlanCommonServices {

	/**
	 * Joins the set of IStdTypesProviderPart, which consumers read as one collection.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	fun exchangePlanStdTypesPart(
		provider: ExchangePlansStdTypesProvider
	): IStdTypesProviderPart

	/**
	 * Adds the node and manager type class pair from AccessControlInfoForExchangePlanNodeProvider
	 * to the set of per-type-class access control providers.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	fun privilegeSet(
		provider: AccessControlInfoForExchangePlanNodeProvider
	): IAccessControlInfoForTypeClassProvider

	/**
	 * Provides methods live in the companion so Dagger can call them without a module instance;
	 * JvmStatic exposes them as static methods.
	 */
	companion object {
		/**
		 * Exchange plan service
		 */
		@JvmStatic
		@ProcessScope
		@Provides
		fun exchangePlanCommonService(
			exchangePlanCommonService: ExchangePlanCommonService
		): IExchangePlanCommonService = exchangePlanCommonService

		/**
		 * Builtin type blueprint parts
		 */
		@JvmStatic
		@ProcessScope
		@Provides
		@IntoSet
		fun planRefBlueprintProvider() : IBuiltinTypesBlueprintProviderPart {
			// The generic object reference blueprint part is built around the
			// ExchangePlanReferenceG5Type object, so it applies to exchange plan reference types.
			return AbstractObjectReferenceBlueprintProviderPart(ExchangePlanReferenceG5Type)
		}

		/**
		 * String localization parts
		 */
		@JvmStatic
		@ProcessScope
		@Provides
		@IntoSet
		fun exchangePlanStrings(): ISystemLocalizableStringProviderPart =
			MessageListLocalizableStringProvider()

		/**
		 * Exchange plan provider for data schema
		 */
		@ProcessScope
		@Provides
		@IntoMap
		@ElementKindKey(ElementKind.EXCHANGE_PLAN)
		fun dataSchemaElementCommonProvider(
			provider: ExchangePlanDataSchemaElementCommonProvider
		): IDataSchemaElementCommonProvider = provider
	}
}
