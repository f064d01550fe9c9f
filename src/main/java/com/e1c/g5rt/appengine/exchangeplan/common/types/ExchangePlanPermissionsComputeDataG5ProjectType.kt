/*
 * Describes the exchange plan's permissions-compute-data type. It passes the unchanged element
 * name, TYPE_CLASS and the type pack to its superclass. It also keeps its own copy of the pack so
 * that getTypePack can return it typed as IExchangePlanTypePack.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

class ExchangePlanPermissionsComputeDataG5ProjectType(
    namespace: NamespaceTerm, elementName: Term,
    scope: VisibilityScope?, cfgObjectId: String?, typePack: IExchangePlanTypePack
) :
    G5EntityPermissionsComputeDataProjectType(
        namespace, elementName,
        scope, TYPE_CLASS, cfgObjectId, typePack
    ) {
    private val exchangePlanTypePack: IExchangePlanTypePack

    init {
        exchangePlanTypePack = typePack
    }

    override fun getTypeClass(): TypeClass<ExchangePlanPermissionsComputeDataG5ProjectType> {
        return TYPE_CLASS
    }

    override fun getTypePack(): IExchangePlanTypePack {
        return exchangePlanTypePack
    }

    companion object {
        /**
         * JvmStatic adds a static getter on this class for Java callers. The value is built at
         * class load, before the constructor hands it to the superclass.
         */
        @JvmStatic
        val TYPE_CLASS: TypeClass<ExchangePlanPermissionsComputeDataG5ProjectType> = TypeClass(
            "ExchangePlanPrmsCmptDt",
            ExchangePlanPermissionsComputeDataG5ProjectType::class.java
        )
    }
}
