/*
 * A string restriction that carries only a LimitsControl strategy and holds no length value
 * itself.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.LimitsControl

/**
 * Restricts maximum string length for string type.
 */
data class RestrictedStringLength(
    val controlStrategy: LimitsControl
) : TypeRestriction() {
    /**
     * Ignores typeMap and always returns the String nature.
     */
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap): PrimitiveTypeNature {
        return PrimitiveTypeNature.String
    }
}
