/*
 * Compares two BigDecimal values and throws when the second is below the first.
 */
package com.e1c.g5.treesql.ast.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.internal.ast.Messages
import java.math.BigDecimal

/**
 * Accepts two numbers when the second is not less than the first; a NULL on either side passes.
 */
class SecondNumberGreaterOrEqualsToFirstValidator(
    private val position: TextPosition?,
    private val firstName: String,
    private val secondName: String,
) : ValuePairValidator() {
    override fun validate(first: Any?, second: Any?) {
        // Any value that is not a BigDecimal, not only null, skips the check.
        if (first !is BigDecimal || second !is BigDecimal) return
        // The operator uses compareTo, so 2.0 and 2.00 count as equal; a first value of 10 with a
        // second of 5 throws.
        if (second < first) {
            throw TreeSqlValidationG5Exception(position, Messages.second_value_should_not_be_less_than_first(firstName, secondName))
        }
    }
}
