package com.e1c.g5rt.appengine.exchangeplan.common.component

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanTypesFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * A module of metadata services related with exchange plan
 */
@Module(includes = [ExchangePlanCommonMdModule::class, ProcessDataSchemaCommonServices::class])
interface MetadataExchangePlanCommonServices {
	/**
	 * Binds the exchange plan types factory into the set of project type factory parts
	 */
	@Binds
	@IntoSet
	fun exchangePlanTypesFactory(factory: ExchangePlanTypesFactory): IProjectTypeFactoryPart
}
