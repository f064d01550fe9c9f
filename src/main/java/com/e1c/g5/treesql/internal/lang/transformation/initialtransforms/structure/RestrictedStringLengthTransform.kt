/*
 * Enforces a string length restriction when a value is written to a field. The limit comes from
 * the field's own string descriptor, not from the restriction object. If the field's descriptor
 * includes the value type's descriptor, the value is copied unchanged. Otherwise the control
 * strategy chooses between a guarded length check that raises the violation message and a
 * substring that cuts the value to the field length.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.RestrictedStringLength
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.StringLengthFunctionExpression
import com.e1c.g5.treesql.lang.functions.SubstringFunctionExpression
import com.e1c.g5rt.types.facets.LimitsControl

internal class RestrictedStringLengthTransform(
    field: RestrictedElement,
    restriction: RestrictedStringLength,
    hint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedStringLength>(field, restriction, hint) {

    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression {
        // Both the field and the value type must have string descriptors; otherwise the non-null
        // assertions throw.
        val fieldDescriptor = field.typeDomain.stringDescriptor()!!
        val valueDescriptor = valueType.stringDescriptor()!!
        // Example: a field of length 10 that includes a value type of length 5 needs no rewrite.
        val isValueLengthLessThanFieldLength = fieldDescriptor.includes(valueDescriptor)

        return if (isValueLengthLessThanFieldLength) {
            value.deepCopyRaw(false) as IExpression
        } else {
            when (restriction.controlStrategy) {
                LimitsControl.RAISE_ERROR -> addLengthCheck(value)
                LimitsControl.CORRECT -> truncate(value)
            }
        }
    }

    /**
     * The guard condition is length(value) <= field length. When it holds, a copy of the value
     * passes through.
     */
    private fun addLengthCheck(value: IExpression): IExpression {
        val condition = CompareExpression(
            CompareOperator.LESS_OR_EQ,
            StringLengthFunctionExpression(value.deepCopyRaw(false) as IExpression),
            ConstantExpression.Description.number(length),
            true
        )

        return GuardedValueFunctionExpression(
            condition,
            getErrorMessage(value.position),
            true,
            value.deepCopyRaw(false) as IExpression
        )
    }

    /**
     * Passes start 0 and the field length. For a field of length 10, a 20-character value is cut
     * down to the field's limit.
     */
    private fun truncate(value: IExpression): IExpression {
        return SubstringFunctionExpression(
            value.deepCopyRaw(false) as IExpression,
            0,
            length
        )
    }

    override fun getViolationMessage(position: TextPosition?): String = messageHint.stringLengthRestriction(length)

    /**
     * The length is re-read from the field's descriptor on every access. The cast requires the
     * length to be Length.Limited and throws ClassCastException for any other kind.
     */
    private val length: Int
        get() {
            val fieldDescriptor = this.field.typeDomain.stringDescriptor()!!
            return (fieldDescriptor.length as Length.Limited).value
        }
}
