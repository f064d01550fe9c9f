/*
 * Holds one parameter of a virtual view: its name, type domain, constant flag, optional default
 * value and type restrictions, which default to an empty list. Equality and hashing cover every
 * property, and default values are compared through their own value equality.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.utils.common.Term

/** Parameter of Virtual View metadata */
class VirtualViewParamMetadata (
    val name: Term,
    val typeDomain: TypeDomain,
    val isConstant: Boolean,
    val defaultValue: IValueRtMetadata?,
    val typeRestrictions: List<IValueFacetRtMetadata> = listOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualViewParamMetadata) return false

        if (name != other.name) return false
        if (typeDomain != other.typeDomain) return false
        // Restriction lists must match element by element, in the same order.
        if (typeRestrictions != other.typeRestrictions) return false
        if (isConstant != other.isConstant) return false
        // Defaults match when both are null, or when both are present and isValueEquals holds; one
        // null and one present gives false.
        if (defaultValue == null && other.defaultValue == null
            || defaultValue != null && other.defaultValue != null
            && defaultValue.isValueEquals(other.defaultValue)) {
            return true
        }
        return false

    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + typeDomain.hashCode()
        result = 31 * result + isConstant.hashCode()
        // A null default adds 0; otherwise valueHashCode is used to pair with isValueEquals in
        // equals.
        result = 31 * result + (defaultValue?.valueHashCode() ?: 0)
        result = 31 * result + typeRestrictions.hashCode()
        return result
    }
}
