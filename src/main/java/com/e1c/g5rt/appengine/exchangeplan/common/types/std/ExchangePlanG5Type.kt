/*
 * Defines the abstract singleton G5 type for the exchange plan manager, with base types taken from
 * the singleton type's set. The TSTypeMap annotation pairs it with the named TypeScript value and
 * type classes and their packages. The provider registers it under the general environment type.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.SingletonG5Type
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * G5-тип "Менеджер плана обмена"
 * Является абстрактным
 */
@TSTypeMap(
    tsValueClass = "ExchangePlanManager",
    tsTypeValue = "exchangePlanG5Type",
    tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types",
    tsValueClassPackage = "Types/ClientManager/ExchangePlanManager"
)
object ExchangePlanG5Type : G5SimpleType() {

    override fun getUniqueId(): String {
        return "ExchangePlanMngr"
    }

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.EXCHANGE_PLAN_MANAGER_TYPE_NAME
    }

    override fun isAbstract(): Boolean {
        return true
    }

    override fun getBaseTypes(): Set<IG5Type> {
        // The set from SingletonG5Type is cast unchecked to a set of IG5Type to match this
        // override's declared return type.
        @Suppress("UNCHECKED_CAST")
        return SingletonG5Type.typeSet() as Set<IG5Type>
    }
}
