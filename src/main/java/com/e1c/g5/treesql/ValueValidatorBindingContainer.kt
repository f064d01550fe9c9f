/*
 * Collects validator bindings in call order. Each bind overload wraps its arguments in the
 * matching binding type and appends it to one list. Nothing is deduplicated, so the same call made
 * twice leaves two entries.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.ast.validation.ValuePairValidator

class ValueValidatorBindingContainer : IValueValidatorBindingContainer {
    /**
     * Starts empty; an empty list means no bind call was made.
     */
    override val bindings : MutableList<ValueValidatorBinding> = mutableListOf()

    override fun bind(validator : SingleValueValidator, value : IExpression) {
        bindings.add(SingleValueValidatorBinding(validator, value))
    }

    override fun bind(validator : ValuePairValidator, first : IExpression, second : IExpression) {
        bindings.add(ValuePairValidatorBinding(validator, first, second))
    }
}
