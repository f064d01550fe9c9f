/*
 * Enforces the binary length limit of a restricted field on an incoming value expression. When the
 * field's binary type already includes the value's type, the value is copied through unchanged.
 * Otherwise the restriction's control strategy decides the result. It either wraps the value in a
 * guard that fails on oversize data or cuts the value to the field length.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.RestrictedBinaryLength
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.lang.functions.ByteSizeFunctionExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.SubstringFunctionExpression
import com.e1c.g5rt.types.facets.LimitsControl

class RestrictedBinaryLengthTransform(
    field: RestrictedElement,
    restriction: RestrictedBinaryLength,
    messageHint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedBinaryLength>(field, restriction, messageHint) {

    override fun transform(
        valueType: TypeMirrorDomain,
        value: IExpression
    ): IExpression {
        // Both types must have a binary descriptor, since !! throws NullPointerException when
        // either is null.
        val fieldBinaryDescriptor = field.typeDomain.binaryDescriptor()!!
        val argumentBinaryDescriptor = valueType.binaryDescriptor()!!
        if (fieldBinaryDescriptor.includes(argumentBinaryDescriptor)) {
            return value.deepCopyRaw(false) as IExpression
        }

        // No else branch is needed because the when covers every LimitsControl value.
        return when (restriction.controlStrategy) {
            LimitsControl.RAISE_ERROR -> {
                addLengthCheck(value)
            }
            LimitsControl.CORRECT -> truncate(value)
        }
    }

    private fun addLengthCheck(
        value: IExpression
    ): IExpression {
        // Passes only when the value's byte size is at most the field length; for example, 10
        // bytes against a limit of 8 fails the guard.
        val lengthCheckExpression = CompareExpression(
            CompareOperator.LESS_OR_EQ,
            ByteSizeFunctionExpression(
                value.deepCopyRaw(false) as IExpression
            ),
            ConstantExpression.number(length),
            true
        )
        return GuardedValueFunctionExpression(
            lengthCheckExpression,
            getErrorMessage(value.position),
            true,
            value.deepCopyRaw(false) as IExpression
        )
    }

    private fun truncate(
        value: IExpression
    ): IExpression {
        return SubstringFunctionExpression(
            value.deepCopyRaw(false) as IExpression,
            0,
            length
        )
    }

    override fun getViolationMessage(position: TextPosition?): String {
        return messageHint.binaryLengthRestriction(length)
    }

    /**
     * Read on each access from the field's descriptor; the cast requires a Length.Limited length
     * and throws ClassCastException otherwise.
     */
    private val length: Int
        get() {
            val fieldBinaryDescriptor = this.field.typeDomain.binaryDescriptor()!!
            return (fieldBinaryDescriptor.length as Length.Limited).value
        }
}
