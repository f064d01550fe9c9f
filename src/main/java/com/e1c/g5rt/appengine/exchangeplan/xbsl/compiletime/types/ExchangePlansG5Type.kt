/*
 * Singleton type for the ExchangePlans manager, identified by a fixed unique id and the qualified
 * names from ExchangePlanConstants, with no default value.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanG5Type
import com.e1c.g5rt.types.G5SingletonType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.utils.QNames

object ExchangePlansG5Type : G5SingletonType() {

    override fun getUniqueId(): String {
        return "Std::ExchangePlans"
    }

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.EXCHANGE_PLANS_MANAGER_TYPE_NAME
    }

    override fun getDefaultValue(): Void? {
        return null
    }

    /**
     * Makes the type iterable over ExchangePlanG5Type elements, which matches the meta object
     * reporting an iterator; the non-null assertion throws if asTypeSet returns null.
     */
    override fun getBaseTypesInt(): G5TypeSet {
        return IterableG5Type.of(ExchangePlanG5Type as IG5TypeSetSource).asTypeSet()!!
    }
}
