/*
 * Describes one view parameter for reflection. Its name, type set and flags are read from the
 * wrapped declaration on each access. Equality and hash follow that declaration alone.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.appengine.reflection.common.TableParameterReflectionG5Type
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term

class TableParameterReflection internal constructor(
    private val param: ViewParameterDeclaration.Value
) : IG5TypeHolder {

    val name: Term get() = param.name
    /**
     * Builds a new G5TypeSet from the type domain's types set on every read.
     */
    val type: G5TypeSet get() = G5TypeSet.typeSet(param.typeDomain.typesSet)
    val isConstant get() = param.isConstant
    /**
     * A parameter counts as required exactly when it has no default value computer. A parameter
     * with a default therefore reports false here.
     */
    val isRequired get() = param.defaultValueComputer == null
    override fun getG5Type(): IG5Type = TableParameterReflectionG5Type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TableParameterReflection
        if (param != other.param) return false
        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }
}
