/*
 * Hands each expression node to a slicer built for that node's kind, passes the SlotEssence
 * through unchanged, and returns whatever IExpression the slicer produces. Each visit method
 * follows the same two steps: ask the factory for the slicer matching the node's kind, handing it
 * the shared facade, then call slice with the node and the essence. The class visits no child
 * nodes itself, so what happens to sub-expressions depends entirely on the per-kind slicer it
 * calls. No state is kept between visits apart from the two constructor references.
 * MatchesExpression and any node kind without an override end in UnsupportedOperationException.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase

/**
 * Holds the factory that builds a slicer for each expression kind and the facade handed to every
 * factory call. Both are fixed at construction, and this visitor never replaces them, so all
 * slicers it requests during one traversal are built with the same facade instance.
 */
class ExpressionSlicer(
    private val slicerFactory: IExpressionSlicerFactory,
    private val slicerFacade: IExpressionSlicingFacade
) : QueryNodeVisitorShallowBase<IExpression, SlotEssence>() {

    /**
     * Declared as returning Nothing and implemented by throwing, so a node kind that reaches the
     * default result stops slicing with UnsupportedOperationException instead of producing an
     * expression. The essence argument is ignored here.
     */
    override fun defaultResult(
        param: SlotEssence
    ): Nothing = throw UnsupportedOperationException()

    override fun visitFieldExpression(
        node: FieldExpression,
        param: SlotEssence
    ): IExpression {
        // The cast checks only that the factory result implements ISingleExpressionSlicer. The
        // type argument is erased at runtime, so the factory must return a slicer meant for
        // FieldExpression; a slicer for another kind would fail only later, inside slice.
        val slicer = slicerFactory.getFieldExpression(slicerFacade) as ISingleExpressionSlicer<FieldExpression>
        // The slicer's result is returned as-is, with no wrapping or check. The same essence that
        // reached this visit is forwarded, so every kind receives the caller's value unchanged.
        return slicer.slice(node, param)
    }

    override fun visitConstantExpression(
        node: ConstantExpression,
        param: SlotEssence
    ): IExpression {
        // A new factory call is made on every visit rather than cached, so the factory decides
        // whether slicers are shared or rebuilt for each node.
        val slicer = slicerFactory.getConstantExpression(slicerFacade) as ISingleExpressionSlicer<ConstantExpression>
        return slicer.slice(node, param)
    }

    override fun visitCompareExpression(
        node: CompareExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getCompareExpression(slicerFacade) as ISingleExpressionSlicer<CompareExpression>
        // Comparison nodes go to their own dedicated slicer, just as logical, check and arithmetic
        // nodes do. No node kind is routed through another kind's slicer here.
        return slicer.slice(node, param)
    }

    override fun visitFunctionExpression(
        node: FunctionExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getFunctionExpression(slicerFacade) as ISingleExpressionSlicer<FunctionExpression>
        return slicer.slice(node, param)
    }

    override fun visitCastExpression(
        node: CastExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getCastExpression(slicerFacade) as ISingleExpressionSlicer<CastExpression>
        return slicer.slice(node, param)
    }

    override fun visitCaseExpression(
        node: CaseExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getCaseExpression(slicerFacade) as ISingleExpressionSlicer<CaseExpression>
        return slicer.slice(node, param)
    }

    override fun visitUnaryAggregateExpression(
        node: UnaryAggregateExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getUnaryAggregateExpression(slicerFacade) as ISingleExpressionSlicer<UnaryAggregateExpression>
        return slicer.slice(node, param)
    }

    override fun visitCountAllExpression(
        node: CountAllExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getCountAllExpression(slicerFacade) as ISingleExpressionSlicer<CountAllExpression>
        // COUNT(*) has its own factory getter, separate from the one used for unary aggregates.
        // Each aggregate form is therefore sliced by whatever slicer the factory returns for that
        // form.
        return slicer.slice(node, param)
    }

    override fun visitUnarySignExpression(
        node: UnarySignExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getUnarySignExpression(slicerFacade) as ISingleExpressionSlicer<UnarySignExpression>
        return slicer.slice(node, param)
    }

    override fun visitLogicalMultiExpression(
        node: LogicalMultiExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getLogicalMultiExpression(slicerFacade) as ISingleExpressionSlicer<LogicalMultiExpression>
        return slicer.slice(node, param)
    }

    override fun visitLogicalNotExpression(
        node: LogicalNotExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getLogicalNotExpression(slicerFacade) as ISingleExpressionSlicer<LogicalNotExpression>
        return slicer.slice(node, param)
    }

    override fun visitExistsExpression(
        node: ExistsExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getExistsExpression(slicerFacade) as ISingleExpressionSlicer<ExistsExpression>
        return slicer.slice(node, param)
    }

    override fun visitArithmeticExpression(
        node: ArithmeticExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getArithmeticExpression(slicerFacade) as ISingleExpressionSlicer<ArithmeticExpression>
        return slicer.slice(node, param)
    }

    override fun visitConcatenationExpression(
        node: ConcatenationExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getConcatenationExpression(slicerFacade) as ISingleExpressionSlicer<ConcatenationExpression>
        return slicer.slice(node, param)
    }

    override fun visitIsNullExpression(
        node: IsNullExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getIsNullExpression(slicerFacade) as ISingleExpressionSlicer<IsNullExpression>
        return slicer.slice(node, param)
    }

    override fun visitRefsExpression(
        node: RefsExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getRefsExpression(slicerFacade) as ISingleExpressionSlicer<RefsExpression>
        return slicer.slice(node, param)
    }

    override fun visitInListExpression(
        node: InListExpression,
        param: SlotEssence
    ): IExpression {
        // From this method on, the factory getters drop the Expression suffix (getInList,
        // getInSelect, getLike and the rest). The node type in the cast still has to match the
        // getter's slicer.
        val slicer = slicerFactory.getInList(slicerFacade) as ISingleExpressionSlicer<InListExpression>
        return slicer.slice(node, param)
    }

    override fun visitInSelectExpression(
        node: InSelectExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getInSelect(slicerFacade) as ISingleExpressionSlicer<InSelectExpression>
        return slicer.slice(node, param)
    }

    override fun visitLikeExpression(
        node: LikeExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getLike(slicerFacade) as ISingleExpressionSlicer<LikeExpression>
        return slicer.slice(node, param)
    }

    override fun visitMatchesExpression(
        node: MatchesExpression,
        param: SlotEssence
    ): Nothing {
        // Match expressions are not sliced: this override throws before any factory lookup. An
        // expression tree that leads this visitor to such a node aborts with
        // UnsupportedOperationException, and the exception reaches whoever started the visit.
        throw UnsupportedOperationException()
    }

    override fun visitStructureExpression(
        node: StructureExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getStructure(slicerFacade) as ISingleExpressionSlicer<StructureExpression>
        // Structures and their fields are sliced by two different slicers, fetched from
        // getStructure and getStructureField respectively.
        return slicer.slice(node, param)
    }

    override fun visitStructureFieldExpression(
        node: StructureFieldExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getStructureField(slicerFacade) as ISingleExpressionSlicer<StructureFieldExpression>
        return slicer.slice(node, param)
    }

    override fun visitIsDistinctFromExpression(
        node: IsDistinctFromExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getIsDistinctFrom(slicerFacade) as ISingleExpressionSlicer<IsDistinctFromExpression>
        return slicer.slice(node, param)
    }

    override fun visitParameterExpression(
        node: ParameterExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getParameter(slicerFacade) as ISingleExpressionSlicer<ParameterExpression>
        // Parameters go through a slicer like every other supported kind, so the essence reaches
        // parameter handling as well as field and constant handling.
        return slicer.slice(node, param)
    }

    override fun visitRestrictedTypesExpression(
        node: RestrictedTypesExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getRestrictedTypes(slicerFacade) as ISingleExpressionSlicer<RestrictedTypesExpression>
        return slicer.slice(node, param)
    }

    override fun visitRemoveTypesExpression(
        node: RemoveTypesExpression,
        param: SlotEssence
    ): IExpression {
        val slicer = slicerFactory.getRemoveTypes(slicerFacade) as ISingleExpressionSlicer<RemoveTypesExpression>
        // As in the methods above, the result type is IExpression rather than
        // RemoveTypesExpression, so a slicer is free to return a node of a different kind than the
        // one it received.
        return slicer.slice(node, param)
    }
}
