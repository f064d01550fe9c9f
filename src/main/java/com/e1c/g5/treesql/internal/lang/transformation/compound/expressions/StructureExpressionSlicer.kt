/*
 * Slices a structure literal into the expression for one database slot. For the type-id part of
 * slot 0, the static type id comes from the structure's declared type. Every other slot and
 * essence pair goes to sliceStructure, which finds the field value that holds that slot.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class StructureExpressionSlicer(
    private val dbTypeCalculator: ITypeCalculator,
    private val domainTypeCalculator: ITypeCalculator,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<StructureExpression> {

    override fun slice(node: StructureExpression, target: SlotEssence): IExpression = when {
        target.essence.isTypeIdPart && target.slot == 0 -> {
            val domainType = domainTypeCalculator.getExpressionType(node)

            slicingFacade.generateStaticTypeIdExpression(
                node.structureType,
                target.essence
            ).run {
                // A nullable domain type wraps the static type id in nullableExpression, using the
                // nullable marker of the bound row source field. The !! throws
                // NullPointerException when a nullable structure has no such field.
                if (domainType.isNullable) {
                    nullableExpression(
                        dbTypeCalculator,
                        this,
                        slicingFacade.getNullableMarker(
                            node.boundRowSourceField!!
                        )
                    )
                } else {
                    this
                }
            }
        }

        else -> sliceStructure(
            dbTypeCalculator,
            slicingFacade.typesMapping,
            slicingFacade,
            node.structureType,
            node.fieldValues,
            target
        )
    }

}
