/*
 * Binds a pair validator to two ordered expressions; swapping first and second gives an unequal
 * binding.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.validation.ValuePairValidator

data class ValuePairValidatorBinding(val validator : ValuePairValidator, val first : IExpression, val second : IExpression) : ValueValidatorBinding()
