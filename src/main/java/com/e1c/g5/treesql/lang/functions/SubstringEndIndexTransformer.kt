/*
 * Derives a substring length from a start index (first) and an end index (second). When both are
 * BigDecimal the result is end minus start, so a start of 2 and an end of 7 give 5.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.treesql.ValuePairTransformer
import java.math.BigDecimal

object SubstringEndIndexTransformer : ValuePairTransformer() {

    // An undefined end index yields a large fixed length instead of a computed one.
    override fun transform(first: Any?, second: Any?): Any? {
        require(first is BigDecimal)
        return when (second) {
            is BigDecimal -> second - first
            is BaseUndefinedValue -> BigDecimal.valueOf(1073741824L)
            // A null end index is rejected, as is any type other than BigDecimal or
            // BaseUndefinedValue, and a start that is not BigDecimal fails the require.
            null -> throw IllegalArgumentException("Unexpected endIndex type null")
            else -> throw IllegalArgumentException("Unexpected endIndex type ${second::class}")
        }
    }

    /**
     * Identity equality, matching the identity hash below.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}
