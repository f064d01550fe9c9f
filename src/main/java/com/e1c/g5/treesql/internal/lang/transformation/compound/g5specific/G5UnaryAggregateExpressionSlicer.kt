package com.e1c.g5.treesql.internal.lang.transformation.compound.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.aggregate.UnaryAggregateExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * MIN/MAX of a value spread over several columns: the type column gives the least (greatest)
 * type, and each value column is aggregated over the rows whose type stores its value there, so
 * the hollow values of other types do not count.
 */
internal class G5UnaryAggregateExpressionSlicer(
    domainTypeCalculator: ITypeCalculator,
    @Suppress("unused") private val dbTypeCalculator: ITypeCalculator,
    slicingFacade: IExpressionSlicingFacade
) : UnaryAggregateExpressionSlicer(domainTypeCalculator, slicingFacade) {

    override fun sliceCompoundMinMax(node: UnaryAggregateExpression, targetEssence: IDbFieldEssence): IExpression {
        val value = slicingFacade.sliceValueExpression(node.operand, targetEssence.forSlot(0))
        val typesMapping = slicingFacade.typesMapping
        val types = domainTypeCalculator.getExpressionType(node.operand)
            .expandAbstractTypesToCompound(slicingFacade.domainTypeMirrorRegistry).types
            .filter { !it.isSpecialType && targetEssence in typesMapping.getEssences(setOf(it)).first() }
        if (targetEssence.isTypeIdPart || types.isEmpty()) {
            return UnaryAggregateExpression(node.function, value, node.distinct)
        }
        val typeEssence = typesMapping.essenceDescription.typeEssence
        val typeId = slicingFacade.sliceExpressionType(node.operand)
        val ofTheseTypes = LogicalMultiExpression.Description.create(LogicalOperator.OR, types.map { type ->
            CompareExpression(CompareOperator.EQ, typeId.deepCopy(), slicingFacade.generateStaticTypeIdExpression(type, typeEssence), true)
        }.toMutableList())
        return UnaryAggregateExpression(node.function, CaseExpression.Description.createSimple(ofTheseTypes, value, null), node.distinct)
    }
}
