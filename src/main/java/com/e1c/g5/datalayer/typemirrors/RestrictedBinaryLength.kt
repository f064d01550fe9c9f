/*
 * Binary restriction holding a LimitsControl strategy; it always targets Binary, whatever type map
 * is passed.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.LimitsControl

data class RestrictedBinaryLength(
    val controlStrategy: LimitsControl,
) : TypeRestriction() {
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap) = PrimitiveTypeNature.Binary
}
