/*
 * Records which expressions each validator applies to: a single-value validator binds one
 * expression, a pair validator binds two, and bindings lists everything recorded.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.ast.validation.ValuePairValidator

interface IValueValidatorBindingContainer {
    fun bind(validator: SingleValueValidator, value: IExpression)
    fun bind(validator: ValuePairValidator, first: IExpression, second: IExpression)

    val bindings: List<ValueValidatorBinding>
}
