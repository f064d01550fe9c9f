/*
 * Holds an upper bound for decimal values paired with a LimitsControl strategy; as a data class,
 * instances with equal fields compare equal.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.LimitsControl

import java.math.BigDecimal

/**
 * Restricts max value of decimal type.
 */
data class RestrictedDecimalMaxValue(
    val maxValue: BigDecimal,
    val controlStrategy: LimitsControl
) : TypeRestriction() {
    /**
     * Ignores typeMap, because the bound always applies to the Decimal nature.
     */
    override fun getApplicableTypeNature(typeMap: PrimitiveTypeMap): PrimitiveTypeNature {
        return PrimitiveTypeNature.Decimal
    }
}
