/*
 * Provides the shared base for turning a type restriction of a RestrictedElement into a check
 * expression, plus a factory that picks the subclass for each restriction kind. A caller gets an
 * instance from getTransform and then calls transform with the value type and the expression to
 * check. Subclasses build that expression and supply the violation text through messageHint.
 * getErrorMessage adds the source position to that text and serializes it to JSON so it can be
 * embedded in the expression.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedBinaryLength
import com.e1c.g5.datalayer.typemirrors.RestrictedDatePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedDateTimePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalLength
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMaxValue
import com.e1c.g5.datalayer.typemirrors.RestrictedDecimalMinValue
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.RestrictedStringLength
import com.e1c.g5.datalayer.typemirrors.RestrictedValue
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.TypeRestriction
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.lang.execution.assertion.AssertionErrorExData
import com.e1c.g5.treesql.lang.functions.OBJECT_MAPPER

/**
 * Общий класс трансформации для всех ограничений.
 * @param T тип ограничения.
 */
abstract class RestrictionTransform<T>(
    protected val field: RestrictedElement,
    protected val restriction: T,
    protected val messageHint: IRestrictionTransformHint
) {

    companion object {
        /**
         * Возвращает преобразование для этого типа ограничения.
         */
        fun getTransform(field: RestrictedElement,
                         restriction: TypeRestriction,
                         transformHint: IRestrictionTransformHint): RestrictionTransform<*> =
            when (restriction) {
                is RestrictedValue ->
                    RestrictedValueTransform(field, restriction, transformHint)
                is RestrictedDateTimePrecision ->
                    RestrictedDateTimePrecisionTransform(field, restriction, transformHint)
                is RestrictedDatePrecision ->
                    RestrictedDatePrecisionTransform(field, restriction, transformHint)
                is RestrictedDecimalMinValue ->
                    RestrictedMinValueNumberTransform(field, restriction, transformHint)
                is RestrictedDecimalMaxValue ->
                    RestrictedMaxValueNumberTransform(field, restriction, transformHint)
                is RestrictedBinaryLength ->
                    RestrictedBinaryLengthTransform(field, restriction, transformHint)
                is RestrictedDecimalLength ->
                    RestrictedDecimalLengthTransform(field, restriction, transformHint)
                is RestrictedStringLength ->
                    RestrictedStringLengthTransform(field, restriction, transformHint)
            }
    }

    /**
     * Returns a new expression to use in place of value. valueType is part of the contract even
     * though some subclasses ignore it.
     */
    abstract fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression

    /**
     * Builds the payload that guard expressions carry. The subclass's violation text and the
     * position, which may be null, go into an AssertionErrorExData whose first argument is null,
     * and OBJECT_MAPPER writes that object out as a JSON string.
     */
    protected fun getErrorMessage(position: TextPosition?): String {
        val error = AssertionErrorExData(null, getViolationMessage(position), position)
        return OBJECT_MAPPER.writeValueAsString(error)
    }

    /**
     * Subclasses choose the hint method that matches their restriction and pass it the
     * restriction's limit or value.
     */
    protected abstract fun getViolationMessage(position: TextPosition?): String
}
