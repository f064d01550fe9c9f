/*
 * Pairs a DatePrecision with a LimitsControl strategy as a restriction that always targets
 * LocalDate and ignores the type map.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.DatePrecision
import com.e1c.g5rt.types.facets.LimitsControl

data class RestrictedDatePrecision(
    val precision: DatePrecision,
    val controlStrategy: LimitsControl,
) : TypeRestriction() {
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap) = PrimitiveTypeNature.LocalDate
}
