/*
 * Describes the data type of an exchange plan node, named by ProjectTypesHelper.itemDataTypeName
 * from the element name. Unlike the node and manager types, it gives the superclass one combined
 * id from IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId) instead of the type class and object
 * id separately. It reports the server as its only environment kind. Base types and the type pack
 * are stored as given and returned unchanged.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

class ExchangePlanNodeDataG5ProjectType(
    namespace: NamespaceTerm, elementName: Term,
    scope: VisibilityScope, cfgObjId: String, baseTypes: ImmutableSet<IG5Type>, typePack: IExchangePlanTypePack
) :
    G5ProjectType(namespace, ProjectTypesHelper.itemDataTypeName(elementName)
        , scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId)
    ),
    IG5EntityDataProjectType {
    private val baseTypes: ImmutableSet<IG5Type>
    private val exchangePlanTypePack: IExchangePlanTypePack

    init {
        this.baseTypes = baseTypes
        exchangePlanTypePack = typePack
    }

    override fun getEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.SERVER
    }

    override fun getTypeClass(): TypeClass<ExchangePlanNodeDataG5ProjectType> {
        return TYPE_CLASS
    }

    override fun getTypePack(): IExchangePlanTypePack {
        return exchangePlanTypePack
    }

    override fun getBaseTypes(): Set<IG5Type> {
        return baseTypes
    }

    /**
     * Without JvmField or JvmStatic, Java code reaches this only through the Companion instance.
     * It is initialised at class load, before any constructor uses it in createTypeId.
     */
    companion object {
        val TYPE_CLASS: TypeClass<ExchangePlanNodeDataG5ProjectType> = TypeClass(
            "ExchangePlanNodeData",
            ExchangePlanNodeDataG5ProjectType::class.java
        )
    }
}
