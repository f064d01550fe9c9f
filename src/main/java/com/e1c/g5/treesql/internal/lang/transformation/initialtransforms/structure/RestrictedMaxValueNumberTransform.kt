/*
 * Rewrites a numeric value expression so that it honours a maximum-value restriction on a field.
 * transform checks whether the value type's decimal maximum already lies below the limit. If it
 * does, the value is returned as a plain copy. Otherwise the restriction's control strategy picks
 * the rewrite: a guarded check that fails with the violation message, or a CASE that clamps the
 * value. Every node placed in the result is a separate deep copy of the input, so no node is
 * shared between the condition and the returned value.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMaxValue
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

internal class RestrictedMaxValueNumberTransform(
    field: RestrictedElement,
    restriction: RestrictedDecimalMaxValue,
    hint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedDecimalMaxValue>(field, restriction, hint) {

    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression {
        // The value type must carry a decimal descriptor; otherwise the non-null assertion throws.
        val fieldDescriptor = valueType.decimalDescriptor()!!

        // If the type's own upper bound is below the limit, no value can break it. For example, a
        // type maximum of 99.99 against a limit of 1000 yields an unchanged copy. Equal bounds
        // still take the checking branch.
        return if (fieldDescriptor.maxValue < restriction.maxValue) {
            value.deepCopyRaw(false) as IExpression
        } else {
            when (restriction.controlStrategy) {
                LimitsControl.RAISE_ERROR -> addMaxValueCheck(value)
                LimitsControl.CORRECT -> truncate(value, restriction.maxValue)
            }
        }
    }

    /**
     * The guard condition is value <= maxValue. The guarded expression yields a copy of the value,
     * and the error message is built for the value's source position.
     */
    private fun addMaxValueCheck(value: IExpression): IExpression {
        val condition = CompareExpression(
            CompareOperator.LESS_OR_EQ,
            value.deepCopyRaw(false) as IExpression,
            ConstantExpression.Description.number(restriction.maxValue),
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
     * Builds CASE WHEN expr >= maxValue THEN maxValue ELSE expr END. With maxValue 50, an input of
     * 70 becomes 50 and an input of 30 stays 30.
     */
    private fun truncate(expr: IExpression, maxValue: BigDecimal): IExpression {
        val warnAlternative = CaseExpression.Alternative(
            CompareExpression(
                CompareOperator.GREATER_OR_EQ,
                expr.deepCopyRaw(false) as IExpression,
                ConstantExpression.Description.number(maxValue),
                false
            ),
            ConstantExpression.Description.number(maxValue)
        )

        return CaseExpression(
            null,
            mutableListOf(warnAlternative),
            expr.deepCopyRaw(false) as IExpression
        )
    }

    /**
     * The message carries the limit rendered by BigDecimal.toString, so a limit of 1E+3 shows in
     * that form.
     */
    override fun getViolationMessage(position: TextPosition?): String =
        messageHint.invalidMaxValueNumberRestriction(restriction.maxValue.toString())
}
