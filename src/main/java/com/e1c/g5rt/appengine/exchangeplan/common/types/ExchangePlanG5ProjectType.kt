/*
 * Describes the exchange plan's manager as a singleton project type, named by
 * ProjectTypesHelper.managerTypeName from the element name. It holds no direct links to its
 * sibling types. The node, node reference and permissions-compute-data types are looked up through
 * the type pack on each call, so the pack must already hold them when these getters run. The type
 * is visible everywhere, and its default environment is the server.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

import kotlin.jvm.JvmField

class ExchangePlanG5ProjectType(
    namespace: NamespaceTerm, elementName: Term,
    scope: VisibilityScope?, cfgObjectId: String?, baseTypes: ImmutableSet<IG5Type>, typePack: IExchangePlanTypePack
) :
    G5SingletonProjectType(
        namespace,
        ProjectTypesHelper.managerTypeName(elementName),
        scope, TYPE_CLASS,
        cfgObjectId
    ),
    IG5ExtendableType {
    /**
     * Returned as-is by getBaseTypesInt; it is immutable, so callers cannot change it.
     */
    private val baseTypes: ImmutableSet<IG5Type>
    private val exchangePlanTypePack: IExchangePlanTypePack

    init {
        this.baseTypes = baseTypes
        exchangePlanTypePack = typePack
    }

    val exchangePlanNodeType: ExchangePlanNodeG5ProjectType
        get() = exchangePlanTypePack.nodeType

    val exchangePlanNodeRefType: ExchangePlanReferenceG5ProjectType
        get() = exchangePlanTypePack.getReferenceType()

    override fun getTypePack(): IExchangePlanTypePack {
        return exchangePlanTypePack
    }

    /**
     * Null when the pack has no permissions compute data type.
     * ExchangePlanNodeG5ProjectType.isRlsEnabled turns this same null check into its answer.
     */
    fun getPermissionsComputeDataType(): ExchangePlanPermissionsComputeDataG5ProjectType? {
        return exchangePlanTypePack.getPermissionsComputeDataType()
    }

    override fun getEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.EVERYWHERE
    }

    override fun getTypeClass(): TypeClass<ExchangePlanG5ProjectType> {
        return TYPE_CLASS
    }

    override fun getBaseTypesInt(): Set<IG5Type> {
        return baseTypes
    }

    override fun getDefaultEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.SERVER
    }

    companion object {
        /**
         * JvmField exposes this to Java as a static field. It is set when the class loads, so it
         * is already non-null when the constructor passes it to the superclass.
         */
        @JvmField
        val TYPE_CLASS: TypeClass<ExchangePlanG5ProjectType> = TypeClass(
            "ExchangePlanManager",
            ExchangePlanG5ProjectType::class.java
        )
    }
}
