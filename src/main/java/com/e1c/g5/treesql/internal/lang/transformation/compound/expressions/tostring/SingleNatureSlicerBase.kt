package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.tostring

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade

internal abstract class SingleNatureSlicerBase<TFunction : SpecificFunctionExpressionBase>(
    protected val slicingFacade: IExpressionSlicingFacade
) : ISingleNatureSlicer<TFunction> {
    protected val typesMapping = slicingFacade.typesMapping

    /**
     * The function's first argument, as the column of the given nature's mapping holds it.
     */
    protected fun sliceValue(node: TFunction, nature: PrimitiveTypeNature): IExpression =
        slicingFacade.sliceValueExpression(node.parameters.first(), typesMapping.getMapping(nature).essence.forSlot(0))
}
