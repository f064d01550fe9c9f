package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Slices a function for an argument known to hold values of one primitive nature.
 */
internal interface ISingleNatureSlicer<in TFunction : SpecificFunctionExpressionBase> {
    fun slice(node: TFunction, nature: PrimitiveTypeNature): IExpression
}
