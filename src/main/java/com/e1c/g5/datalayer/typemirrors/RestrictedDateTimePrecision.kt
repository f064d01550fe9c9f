/*
 * Pairs a DateTimePrecision with a LimitsControl strategy as a restriction that always targets
 * LocalDateTime, regardless of the given type map.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.DateTimePrecision
import com.e1c.g5rt.types.facets.LimitsControl

data class RestrictedDateTimePrecision(
    val precision: DateTimePrecision,
    val controlStrategy: LimitsControl,
) : TypeRestriction() {
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap) = PrimitiveTypeNature.LocalDateTime
}
