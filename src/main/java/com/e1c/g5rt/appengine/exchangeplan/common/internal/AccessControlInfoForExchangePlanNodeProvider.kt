/*
 * Gives the CRUD access control logic of its base class the type classes for exchange plans. Node
 * types are the access target, and the exchange plan type is their manager.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.CrudAccessControlInfoProviderBase
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType

import javax.inject.Inject

@ProcessScope
class AccessControlInfoForExchangePlanNodeProvider @Inject constructor() : CrudAccessControlInfoProviderBase() {

	override fun getTargetTypeClass(): TypeClass<ExchangePlanNodeG5ProjectType> =
		ExchangePlanNodeG5ProjectType.TYPE_CLASS

	override fun getManagerTypeClass(): TypeClass<ExchangePlanG5ProjectType> =
		ExchangePlanG5ProjectType.TYPE_CLASS
}
