/*
 * Slices an IS [NOT] DISTINCT FROM check into one target slot. A type id slot gets the static
 * boolean type id. A value slot works from the types the two operands share, excluding null. It
 * picks the essences to compare from those types, slices both operands as tuples over the same
 * essence list, and rebuilds the check with the original not flag.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.getEssences
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class IsDistinctFromExpressionSlicer(
        private val typeCalculator: ITypeCalculator,
        private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<IsDistinctFromExpression> {
    override fun slice(node: IsDistinctFromExpression, target: SlotEssence): IExpression {
        val sourceTypes = slicingFacade.domainTypeMirrorRegistry
        val sourceTypeMap = sourceTypes.typeMap

        // The comparison itself yields a boolean, so the type id part does not depend on the
        // operands.
        if (target.essence.isTypeIdPart) {
            return slicingFacade.generateStaticTypeIdExpression(sourceTypeMap.boolean, target.essence)
        }

        val typesMapping = slicingFacade.typesMapping
        // The value part of a distinctness check must be the boolean slot
        if (DO_SLOW_CHECK) {
            check(target.essence == typesMapping.getMapping(PrimitiveTypeNature.Boolean).essence) { "" }
        }

        val firstNode = node.first
        val secondNode = node.second
        // Each flag is true only when node.not is set and that operand is a bare FieldExpression.
        // For example, with not set, a field compared to a constant gives true for the first flag
        // and false for the second. Both flags go to getCommonEssences.
        val saveAllFirstEssences = node.not && node.first is FieldExpression
        val saveAllSecondEssences = node.not && node.second is FieldExpression

        val firstType = typeCalculator.getExpressionType(firstNode)
                .expandAbstractTypesToCompound(sourceTypes)
        val secondType = typeCalculator.getExpressionType(secondNode)
                .expandAbstractTypesToCompound(sourceTypes)

        // Abstract types are expanded before the intersection. For example, operand types {A, B,
        // null} and {B, null} leave {B}.
        val types = firstType.typeSet.intersect(secondType.typeSet) - sourceTypeMap.null_

        val firstEssences = typesMapping.getEssences(typeCalculator, firstNode)
        val secondEssences = typesMapping.getEssences(typeCalculator, secondNode)
        // With no shared non-null type, for instance disjoint types or both operands only null,
        // only the type id parts are compared, as a single-group list.
        val essences = if (types.isEmpty())
            listOf(typesMapping.essenceDescription.typeIdParts)
        else
            getCommonEssences(typesMapping, types, firstEssences, secondEssences, saveAllFirstEssences, saveAllSecondEssences)

        val slicedFirst = slicingFacade.sliceAsTupleNotSingle(firstNode, essences)
        val slicedSecond = slicingFacade.sliceAsTupleNotSingle(secondNode, essences)

        // The rebuilt node keeps node.not, so the NOT form and the plain form are handled by the
        // same path.
        return IsDistinctFromExpression(slicedFirst, slicedSecond, node.not)
    }
}
