/*
 * Evaluates each binding's expressions to constants through the const computer and passes the
 * results to that binding's validator. Single bindings get one value and pair bindings get two. An
 * expression that does not compute aborts validation with IllegalStateException.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.SingleValueValidatorBinding
import com.e1c.g5.treesql.ValuePairValidatorBinding
import com.e1c.g5.treesql.ValueValidatorBinding
import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * Класс-инициатор валидации значений
 */
class ValueValidationInitiator(
    private val constComputer: IConstComputer,
    private val validatorBindings: List<ValueValidatorBinding>
) {
    /**
     * Запуск валидации
     */
    fun validate() {
        // Bindings are handled in list order, so an exception from one binding stops all the
        // bindings after it.
        for (binding in validatorBindings) {
            when (binding) {
                is SingleValueValidatorBinding -> {
                    val value = compute(binding.value)
                    binding.validator.validate(value)
                }
                is ValuePairValidatorBinding -> {
                    val firstVal = compute(binding.first)
                    // The first operand is computed before the second, so if the first fails, the
                    // second is never computed.
                    val secondVal = compute(binding.second)
                    binding.validator.validate(firstVal, secondVal)
                }
            }
        }

    }

    /**
     * Пытается вычислить константное выражение
     */
    private fun compute(expression: IExpression): Any? {
        val res = constComputer.compute(expression, true)
        // Only a Computed result yields a value, and that value may be null; any other
        // ComputationResult falls through to the throw.
        if (res is ComputationResult.Computed) {
            return res.result
        }
        throw IllegalStateException("Can not compute expression for validation $expression, got $res")
    }
}
