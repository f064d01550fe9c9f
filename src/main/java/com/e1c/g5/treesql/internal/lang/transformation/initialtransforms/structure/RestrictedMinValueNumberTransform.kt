/*
 * Rewrites a numeric value expression so that it honours a minimum-value restriction on a field,
 * mirroring the maximum-value transform with the comparisons reversed. If the value type's decimal
 * minimum is already above the limit, transform returns a plain copy. Otherwise the control
 * strategy chooses a guarded check that raises the violation message, or a CASE that lifts small
 * values up to the limit. Each use of the input is a separate deep copy.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMinValue
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5rt.types.facets.LimitsControl
import java.math.BigDecimal

internal class RestrictedMinValueNumberTransform(
    field: RestrictedElement,
    restriction: RestrictedDecimalMinValue,
    hint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedDecimalMinValue>(field, restriction, hint) {

    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression {
        // The value type must carry a decimal descriptor; otherwise the non-null assertion throws.
        val fieldDescriptor = valueType.decimalDescriptor()!!

        // A type minimum of 0 against a limit of -10 cannot go below it, so the value is copied as
        // is. A type minimum equal to the limit still gets checked.
        return if (fieldDescriptor.minValue > restriction.minValue) {
            value.deepCopyRaw(false) as IExpression
        } else {
            when (restriction.controlStrategy) {
                LimitsControl.RAISE_ERROR -> addMinValueCheck(value)
                LimitsControl.CORRECT -> truncate(value, restriction.minValue)
            }
        }
    }

    /**
     * The guard condition is value >= minValue. When it holds, a copy of the value passes through.
     * The error text is built for the value's source position.
     */
    private fun addMinValueCheck(value: IExpression): IExpression {
        val condition = CompareExpression(
            CompareOperator.GREATER_OR_EQ,
            value.deepCopyRaw(false) as IExpression,
            ConstantExpression.Description.number(restriction.minValue),
            true
        )

        return GuardedValueFunctionExpression(
            condition,
            getErrorMessage(value.position),
            true,
            value.deepCopyRaw(false) as IExpression
        ).asSynthetic()
    }

    /**
     * Builds CASE WHEN expr <= minValue THEN minValue ELSE expr END. With minValue 5, an input of
     * 2 becomes 5 and an input of 8 stays 8.
     */
    private fun truncate(expr: IExpression, minValue: BigDecimal): IExpression {
        val warnAlternative = CaseExpression.Alternative(
            CompareExpression(
                CompareOperator.LESS_OR_EQ,
                expr.deepCopyRaw(false) as IExpression,
                ConstantExpression.Description.number(minValue),
                false
            ),
            ConstantExpression.Description.number(minValue)
        )

        return CaseExpression(
            null,
            mutableListOf(warnAlternative),
            expr.deepCopyRaw(false) as IExpression
        )
    }

    /**
     * The message carries the limit rendered by BigDecimal.toString.
     */
    override fun getViolationMessage(position: TextPosition?): String =
        messageHint.invalidMinValueNumberRestriction(restriction.minValue.toString())
}
