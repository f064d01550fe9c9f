/*
 * Describes the object type of an exchange plan node, named by ProjectTypesHelper.objectTypeName
 * from the element name, and marks it as an entity, a structural type and an extendable type. It
 * is visible everywhere, with the server as its default environment. The row-level-security flag
 * is not stored. It is read from the type pack each time, so it follows whatever the pack holds
 * when asked.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

class ExchangePlanNodeG5ProjectType(
    namespace: NamespaceTerm, elementName: Term,
    scope: VisibilityScope, cfgObjId: String, baseTypes: ImmutableSet<IG5Type>, typePack: IExchangePlanTypePack
) :
    G5ProjectType(namespace, ProjectTypesHelper.objectTypeName(elementName)
        , scope, TYPE_CLASS,
        cfgObjId
    ),
    IEntityType,
    IG5StructuralType,
    IG5ExtendableType {
    private val baseTypes: ImmutableSet<IG5Type>
    private val exchangePlanTypePack: IExchangePlanTypePack

    init {
        this.baseTypes = baseTypes
        exchangePlanTypePack = typePack
    }

    override fun getTypeClass(): TypeClass<ExchangePlanNodeG5ProjectType> {
        return TYPE_CLASS
    }

    override fun getTypePack(): IExchangePlanTypePack {
        return exchangePlanTypePack
    }

    override fun getEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.EVERYWHERE
    }

    override fun getBaseTypes(): Set<IG5Type> {
        return baseTypes
    }

    /**
     * True exactly when the pack provides a permissions compute data type. For example, a pack
     * whose getPermissionsComputeDataType() returns null gives false. The manager type exposes the
     * same nullable value.
     */
    override fun isRlsEnabled(): Boolean {
        return exchangePlanTypePack.getPermissionsComputeDataType() != null
    }

    override fun getDefaultEnvironmentKind(): EnvironmentKind {
        return EnvironmentKind.SERVER
    }

    companion object {
        val TYPE_CLASS: TypeClass<ExchangePlanNodeG5ProjectType> = TypeClass(
            "ExchangePlanNode",
            ExchangePlanNodeG5ProjectType::class.java
        )
    }
}
