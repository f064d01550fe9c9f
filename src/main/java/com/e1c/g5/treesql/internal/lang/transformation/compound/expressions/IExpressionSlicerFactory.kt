/*
 * Declares the factory that supplies one slicer per kind of query AST expression, each slicer
 * typed to the node class it handles, plus one generator of type id expressions. Every getter
 * takes the IExpressionSlicingFacade that the returned object works through. The slicers in this
 * package keep that facade and call back into it, for example through sliceValueExpression or
 * sliceAsTupleNotSingle, to slice their operands. A caller uses each result through
 * ISingleExpressionSlicer.slice, passing a node and a target SlotEssence and getting back the
 * sliced expression for that slot.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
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
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression

/**
 * Each getter pairs with exactly one node class. A dispatcher over expression kinds can therefore
 * pick the getter from a node's class and receive a slicer that is already typed for it, with no
 * cast needed.
 */
interface IExpressionSlicerFactory {

    /**
     * Leaf kinds such as fields and constants also get slicers, because slice always works for a
     * given target SlotEssence, so even a single value has to be mapped onto one slot.
     */
    fun getFieldExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<FieldExpression>
    fun getConstantExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<ConstantExpression>
    fun getCompareExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<CompareExpression>
    fun getFunctionExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<FunctionExpression>
    fun getCastExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<CastExpression>
    fun getCaseExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<CaseExpression>
    fun getUnaryAggregateExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<UnaryAggregateExpression>
    fun getCountAllExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<CountAllExpression>
    fun getUnarySignExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<UnarySignExpression>
    fun getLogicalMultiExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<LogicalMultiExpression>
    fun getLogicalNotExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<LogicalNotExpression>
    fun getExistsExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<ExistsExpression>
    fun getArithmeticExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<ArithmeticExpression>
    fun getConcatenationExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<ConcatenationExpression>
    fun getIsNullExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<IsNullExpression>
    fun getRefsExpression(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<RefsExpression>
    /**
     * The check predicates (IN list, IN select, LIKE) and the structure, distinctness, parameter
     * and type-filter kinds below follow the same contract as the getters above.
     */
    fun getInList(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<InListExpression>
    fun getInSelect(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<InSelectExpression>
    fun getLike(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<LikeExpression>
    fun getStructure(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<StructureExpression>
    fun getStructureField(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<StructureFieldExpression>
    /**
     * IsDistinctFromExpressionSlicer in this package fits this return type, and it needs a type
     * calculator in addition to the facade.
     */
    fun getIsDistinctFrom(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<IsDistinctFromExpression>
    fun getParameter(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<ParameterExpression>
    /**
     * RestrictedTypesExpressionSlicer and RemoveTypesExpressionSlicer fit this getter and the next
     * one. The first of them also needs a domain type calculator.
     */
    fun getRestrictedTypes(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<RestrictedTypesExpression>
    fun getRemoveTypes(slicingFacade: IExpressionSlicingFacade): ISingleExpressionSlicer<RemoveTypesExpression>

    /**
     * Unlike the getters above, this one returns an ITypeIdExpressionGenerator rather than a
     * per-node slicer, and it is built against the same facade.
     */
    fun getTypeIdExpressionGenerator(slicingFacade: IExpressionSlicingFacade): ITypeIdExpressionGenerator
}
