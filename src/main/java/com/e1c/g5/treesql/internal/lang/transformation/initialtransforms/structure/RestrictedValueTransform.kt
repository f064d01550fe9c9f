/*
 * Turns a field restriction that forbids one particular value into a runtime check expression.
 * transform compares a copy of the checked expression with the forbidden constant using NOT_EQ. It
 * wraps that comparison, the base class's JSON error message and a second copy of the expression
 * into a GuardedValueFunctionExpression marked synthetic.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.RestrictedValue
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression

class RestrictedValueTransform(
    field: RestrictedElement,
    restriction: RestrictedValue,
    hint: IRestrictionTransformHint
) : RestrictionTransform<RestrictedValue>(field, restriction, hint) {

    /**
     * Both operands are separate deep copies, so the comparison and the guarded result never share
     * one AST node. The cast to IDeepCopyable throws ClassCastException for an expression that
     * does not implement it. The error message keeps the position of the incoming value.
     */
    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression =
        GuardedValueFunctionExpression(
            CompareExpression(
                // Ищем только значения, которые не равны продопределенному
                CompareOperator.NOT_EQ,
                (value as IDeepCopyable).deepCopyRaw(false) as IExpression,
                ConstantExpression.Description.arbitrary(restriction.value),
                false
            ),
            getErrorMessage(value.position),
            true,
            (value as IDeepCopyable).deepCopyRaw(false) as IExpression
        ).asSynthetic()

    /**
     * The violation text names the forbidden value taken from the restriction; the position
     * argument is not used here.
     */
    override fun getViolationMessage(position: TextPosition?): String =
        messageHint.invalidFieldValueRestriction(restriction.value)
}
