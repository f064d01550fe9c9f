/*
 * Describes the type of references to exchange plan nodes. It passes the unchanged element name
 * and a combined id from IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjectId) to the superclass.
 * It is visible everywhere and stores base types and the type pack as given. ExchangePlanNodeRef
 * values cast their type to this class and use its pack to reach the node entity type, and the
 * manager type fetches it from the pack as its node reference type.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

import kotlin.jvm.JvmField

class ExchangePlanReferenceG5ProjectType(
    namespace: NamespaceTerm, elementName: Term,
    scope: VisibilityScope, cfgObjectId: String, baseTypes: ImmutableSet<IG5Type>, typePack: IExchangePlanTypePack
) : G5ObjectReferenceProjectType(namespace, elementName, scope, IG5ProjectType.createTypeId(
    TYPE_CLASS, cfgObjectId)) {
    private val baseTypes: ImmutableSet<IG5Type>
    private val exchangePlanTypePack: IExchangePlanTypePack

    init {
        this.baseTypes = baseTypes
        exchangePlanTypePack = typePack
    }

    override fun getEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.EVERYWHERE
    }

    override fun getTypeClass(): TypeClass<ExchangePlanReferenceG5ProjectType> {
        return TYPE_CLASS
    }

    /**
     * Narrows the return type to ImmutableSet, so callers get the stored set itself, with no copy.
     */
    override fun getBaseTypes(): ImmutableSet<IG5Type> {
        return baseTypes
    }

    override fun getTypePack(): IExchangePlanTypePack {
        return exchangePlanTypePack
    }

    companion object {
        @JvmField
        val TYPE_CLASS: TypeClass<ExchangePlanReferenceG5ProjectType> = TypeClass(
            "ExchangePlanNodeRef",
            ExchangePlanReferenceG5ProjectType::class.java
        )
    }
}
