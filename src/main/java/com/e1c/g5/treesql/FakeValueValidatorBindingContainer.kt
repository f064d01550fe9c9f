/*
 * Binding container that silently ignores every bind call, for both single-value and pair
 * validators. Reading bindings, however, throws UnsupportedOperationException, so callers may bind
 * freely but must never ask for the recorded result.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.ast.validation.ValuePairValidator

object FakeValueValidatorBindingContainer : IValueValidatorBindingContainer {
    override fun bind(validator: SingleValueValidator, value: IExpression) = Unit

    override fun bind(validator: ValuePairValidator, first: IExpression, second: IExpression) = Unit

    override val bindings: List<ValueValidatorBinding>
        get() = throw UnsupportedOperationException()
}
