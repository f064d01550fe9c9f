/*
 * Makes a decimal value expression fit the field's decimal length. transform compares the field's
 * descriptor with the value type's descriptor. If the field's descriptor includes the value's
 * descriptor, the value is copied unchanged. Otherwise the integer-part and fractional-part
 * lengths decide which checks are needed. Under RAISE_ERROR, addLengthCheck guards the value with
 * a range check, a fraction check, or both. Under CORRECT, truncate clamps the value to the bounds
 * with a CASE and truncates its fraction.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalLength
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.TruncFunctionExpression
import com.e1c.g5rt.types.facets.LimitsControl

class RestrictedDecimalLengthTransform(
    field: RestrictedElement,
    restriction: RestrictedDecimalLength,
    hint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedDecimalLength>(field, restriction, hint) {

    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression {

        val desc = descriptor
        // The !! throws if the value type has no decimal descriptor.
        val valueDesc = valueType.decimalDescriptor()!!

        if (desc.includes(valueDesc)) {
            return value.deepCopyRaw(false) as IExpression
        }

        // For example, field (5,2) against value (10,4) sets both flags, while field (10,2)
        // against value (5,4) sets only the fractional flag. If neither flag is set, the require
        // in the helper throws IllegalArgumentException.
        val checkIntegerPart = desc.integerPartLength < valueDesc.integerPartLength
        val checkFractionalPart = desc.fractionalPartLength < valueDesc.fractionalPartLength

        return when (restriction.controlStrategy) {
            LimitsControl.RAISE_ERROR -> addLengthCheck(value, checkIntegerPart, checkFractionalPart)
            LimitsControl.CORRECT -> truncate(value, checkIntegerPart, checkFractionalPart)
        }
    }

    private fun addLengthCheck(
        value: IExpression,
        checkIntegerPart: Boolean,
        checkFractionalPart: Boolean
    ): IExpression {
        // The caller reaches this only after includes failed, and at least one part must need
        // checking.
        require(checkIntegerPart || checkFractionalPart)

        val compare = mutableListOf<IExpression>()

        val desc = descriptor

        // The integer part is limited by requiring minValue <= value <= maxValue.
        if (checkIntegerPart) {
            compare += CompareExpression(
                CompareOperator.LESS_OR_EQ,
                value.deepCopyRaw(false) as IExpression,
                ConstantExpression.Description.number(desc.maxValue),
                true
            )
            compare += CompareExpression(
                CompareOperator.GREATER_OR_EQ,
                value.deepCopyRaw(false) as IExpression,
                ConstantExpression.Description.number(desc.minValue),
                true
            )
        }

        // The value passes only when it equals its own truncation to fractionalPartLength digits.
        // For example, with 2 fractional digits 1.230 passes, while 1.234 does not, because it
        // truncates to 1.23.
        if (checkFractionalPart) {
            compare += CompareExpression(
                CompareOperator.EQ,
                value.deepCopyRaw(false) as IExpression,
                TruncFunctionExpression(value.deepCopyRaw(false) as IExpression, desc.fractionalPartLength),
                false
            )
        }

        // Every comparison got its own copy of value, so no node is shared between the guard and
        // the guarded value.
        val guard = LogicalMultiExpression.Description.create(LogicalOperator.AND, compare)

        return GuardedValueFunctionExpression(
            guard,
            getErrorMessage(value.position),
            true,
            value.deepCopyRaw(false) as IExpression
        )
    }

    private fun truncate(value: IExpression, checkIntegerPart: Boolean, checkFractionalPart: Boolean): IExpression {
        require(checkIntegerPart || checkFractionalPart)

        val desc = descriptor

        // trunc exists only when the fraction is too long.
        val trunc = if (checkFractionalPart) TruncFunctionExpression(value.deepCopyRaw(false) as IExpression, desc.fractionalPartLength)
        else null

        if (!checkIntegerPart) {
            // The require guarantees checkFractionalPart here, so trunc is not null.
            return trunc!!
        }

        // The alternatives replace values below minValue with minValue and values above maxValue
        // with maxValue.
        val cases = mutableListOf(
            CaseExpression.Alternative(
                CompareExpression(
                    CompareOperator.LESS,
                    value.deepCopyRaw(false) as IExpression,
                    ConstantExpression.Description.number(desc.minValue),
                    true
                ),
                ConstantExpression.Description.number(desc.minValue)
            ),
            CaseExpression.Alternative(
                CompareExpression(
                    CompareOperator.GREATER,
                    value.deepCopyRaw(false) as IExpression,
                    ConstantExpression.Description.number(desc.maxValue),
                    true
                ),
                ConstantExpression.Description.number(desc.maxValue)
            )
        )


        // The fallback branch keeps in-range values, truncated when the fraction is too long. The
        // bound constants returned by the other alternatives are not truncated.
        return CaseExpression(
            null,
            cases,
            trunc ?: value.deepCopyRaw(false) as IExpression
        )
    }

    /**
     * The message is built from the field's own integer and fractional lengths, not from those of
     * the value.
     */
    override fun getViolationMessage(position: TextPosition?): String {
        val desc = descriptor
        return messageHint.numberLengthRestriction(
            desc.integerPartLength.toString(),
            desc.fractionalPartLength.toString()
        )
    }

    /**
     * The descriptor is read again from the field on every access, and the !! throws if the
     * field's type has no decimal descriptor.
     */
    private val descriptor: DecimalTypeDescriptor
        get() = this.field.typeDomain.decimalDescriptor()!!
}
