/*
 * Defines the abstract singleton G5 type for an exchange plan object, based on the entity object
 * type. TSTypeMap maps it to the ExchangePlanItem TypeScript class, and its qualified names come
 * from the exchange plan node constant. The provider registers it under the general environment
 * type.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * G5-тип "Объект плана обмена"
 * Является абстрактным
 */
@TSTypeMap(
    tsValueClass = "ExchangePlanItem",
    tsTypeValue = "exchangePlanObjectG5Type",
    tsTypeValuePackage = "Types/ClientItemType/ExchangePlanObjectG5Type",
    tsValueClassPackage = "Types/ClientItemType/ExchangePlanItem"
)
object ExchangePlanObjectG5Type : G5SimpleType() {

    override fun getUniqueId(): String {
        return "ExchangePlanObj"
    }

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.EXCHANGE_PLAN_NODE_TYPE_NAME
    }

    override fun getBaseTypes(): G5TypeSet {
        // The !! makes this call fail with a NullPointerException if asTypeSet returns null,
        // instead of passing null on.
        return EntityObjectG5Type.INSTANCE.asTypeSet()!!
    }

    override fun isAbstract(): Boolean {
        return true
    }
}
