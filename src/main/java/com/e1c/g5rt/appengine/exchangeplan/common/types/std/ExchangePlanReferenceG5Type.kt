/*
 * Defines the singleton G5 type for exchange plan references. It builds on the shared object
 * reference implementation and has the entity reference type as its base. TSTypeMap maps its
 * values to the ClientItemReference TypeScript class. The provider registers it under the general
 * environment type.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std

import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceTypeImpl
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * G5-тип "Ссылка плана обмена"
 */
@TSTypeMap(
    tsValueClass = "ClientItemReference",
    tsTypeValue = "exchangePlanReferenceG5Type",
    tsTypeValuePackage = "Types/ClientItemReference/exchangePlanReferenceG5Type",
    tsValueClassPackage = "Types/ClientItemReference/ClientItemReference"
)
object ExchangePlanReferenceG5Type : AbstractObjectReferenceTypeImpl() {

    override fun getUniqueId(): String {
        return "ExchangePlanRef"
    }

    override fun getQNames(): QNames {
        return ExchangePlanConstants.Types.EXCHANGE_PLAN_REF_TYPE_NAME
    }

    override fun getBaseTypes(): G5TypeSet {
        // The !! makes this call fail with a NullPointerException if asTypeSet returns null.
        return EntityReferenceG5Type.INSTANCE.asTypeSet()!!
    }
}
