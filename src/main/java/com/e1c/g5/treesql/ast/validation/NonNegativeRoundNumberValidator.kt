/*
 * Rejects anything but a non-negative whole BigDecimal and lets null through.
 */
package com.e1c.g5.treesql.ast.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.internal.ast.Messages
import java.math.BigDecimal

/**
 * Accepts a whole number from 0 up, or NULL.
 */
class NonNegativeRoundNumberValidator(
    private val position: TextPosition?,
    private val parameterName: String,
) : SingleValueValidator() {
    override fun validate(value: Any?) {
        if (value == null) return
        // Trailing zeros are stripped before the scale test: 5.00 passes, 2.50 becomes 2.5 and
        // fails, and 100 becomes 1E+2 with scale -2 and passes.
        if (value !is BigDecimal || value.signum() < 0 || value.stripTrailingZeros().scale() > 0) {
            throw TreeSqlValidationG5Exception(position, Messages.value_should_be_non_negative_integer(parameterName))
        }
    }
}
