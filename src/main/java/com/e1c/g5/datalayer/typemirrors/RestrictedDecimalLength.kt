/*
 * Decimal restriction holding only a LimitsControl strategy; it always targets Decimal and ignores
 * the type map.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.LimitsControl

data class RestrictedDecimalLength(
    val controlStrategy: LimitsControl
) : TypeRestriction() {
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap) = PrimitiveTypeNature.Decimal
}
