/*
 * Declares a visitor over the query tree, with one typed method per node class and one generic
 * entry point that hands dispatch to the node. A caller passes any IQueryNode to visit, which
 * calls node.accept with this visitor and the same param and returns its result unchanged. TResult
 * is what every handler produces and TParam is context threaded through each call; neither is
 * interpreted here. Apart from visit, every method is abstract, so an implementation must supply
 * all of them.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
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
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue

/**
 * TResult appears only as a return type and TParam only as a parameter type, as the out and in
 * markers require, so the compiler rejects any new member that returns TParam or takes TResult.
 * Example: a visitor typed <Int, Any?> can be used where <Number, String> is expected, because an
 * Int result is a Number and any String argument is an Any?.
 */
interface IQueryNodeVisitor<out TResult, in TParam> {
    /**
     * Kotlin picks overloads by static type, so calling a visitX method directly needs the exact
     * node class. Routing through visit lets the node's accept choose the handler, which is how a
     * child typed only as IQueryNode reaches the right method. Overriding this changes dispatch
     * for every caller that goes through it.
     */
    fun visit(node: IQueryNode, param: TParam): TResult { return node.accept(this, param)}

    fun visitDefaultInsertValue(node: DefaultInsertValue, param: TParam): TResult
    fun visitExpressionInsertValue(node: ExpressionInsertValue, param: TParam): TResult
    fun visitInsertValuesStatement(node: InsertValuesStatement, param: TParam): TResult
    fun visitInsertSelectStatement(node: InsertSelectStatement, param: TParam): TResult

    /**
     * Takes the nested CaseExpression.Alternative; the method name drops the CaseExpression
     * prefix, so search by this name when tracing alternative handling.
     */
    fun visitAlternative(node: CaseExpression.Alternative, param: TParam): TResult
    fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: TParam): TResult
    fun visitAttributeExpression(node: AttributeExpression, param: TParam): TResult
    fun visitFunctionExpression(node: FunctionExpression, param: TParam): TResult
    fun visitCaseExpression(node: CaseExpression, param: TParam): TResult
    fun visitLogicalNotExpression(node: LogicalNotExpression, param: TParam): TResult
    fun visitConstantExpression(node: ConstantExpression, param: TParam): TResult
    fun visitParameterExpression(node: ParameterExpression, param: TParam): TResult
    fun visitFieldExpression(node: FieldExpression, param: TParam): TResult
    /**
     * Both types come from the expressions.aggregate package, so a visitor that treats all
     * aggregates alike must handle each one separately.
     */
    fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: TParam): TResult
    fun visitCountAllExpression(node: CountAllExpression, param: TParam): TResult
    fun visitCompareExpression(node: CompareExpression, param: TParam): TResult
    fun visitArithmeticExpression(node: ArithmeticExpression, param: TParam): TResult
    fun visitUnarySignExpression(node: UnarySignExpression, param: TParam): TResult
    /**
     * These types come from the expressions.check package. MatchesExpression from that package is
     * declared further down, not in this group.
     */
    fun visitExistsExpression(node: ExistsExpression, param: TParam): TResult
    fun visitInListExpression(node: InListExpression, param: TParam): TResult
    fun visitInSelectExpression(node: InSelectExpression, param: TParam): TResult
    fun visitIsNullExpression(node: IsNullExpression, param: TParam): TResult
    fun visitLikeExpression(node: LikeExpression, param: TParam): TResult
    fun visitBetweenExpression(node: BetweenExpression, param: TParam): TResult
    fun visitRefsExpression(node: RefsExpression, param: TParam): TResult
    fun visitTupleExpression(node: TupleExpression, param: TParam): TResult
    fun visitCastExpression(node: CastExpression, param: TParam): TResult

    /**
     * SelectStatement and UnionPart get separate calls. Nothing in this interface descends from
     * one to the other, so any recursion between them is left to each implementation.
     */
    fun visitSelectStatement(node: SelectStatement, param: TParam): TResult
    fun visitUnionPart(node: UnionPart, param: TParam): TResult
    fun visitAsteriskSelectListItem(node: AsteriskSelectListItem, param: TParam): TResult
    fun visitExpressionSelectListItem(node: ExpressionSelectListItem, param: TParam): TResult
    fun visitSubQueryFromListItem(node: SubQueryFromListItem, param: TParam): TResult
    fun visitNamedFromListItem(node: NamedFromListItem, param: TParam): TResult
    /**
     * JoinFromListItem is one of three from-list forms, along with the named and subquery forms,
     * and each one needs its own handler.
     */
    fun visitJoinFromListItem(node: JoinFromListItem, param: TParam): TResult

    /**
     * The two update value forms mirror the insert value pair declared at the top.
     */
    fun visitSetDefaultFieldValue(node: SetDefaultFieldValue, param: TParam): TResult
    fun visitSetExpressionsFieldValue(node: SetExpressionsFieldValue, param: TParam): TResult
    fun visitUpdateStatement(node: UpdateStatement, param: TParam): TResult
    fun visitDeleteStatement(node: DeleteStatement, param: TParam): TResult
    fun visitDropStatement(node: DropStatement, param: TParam): TResult
    /**
     * The interface itself never walks into a batch's statements; descending into them is left to
     * visitBatch.
     */
    fun visitBatch(node: Batch, param: TParam): TResult

    /**
     * From here on, members are not grouped by package. Column, value, related, supplementary and
     * dbms types are interleaved, so find a handler by its node type rather than by its position.
     */
    fun visitColumnAliasExpression(node: ColumnAliasExpression, param: TParam): TResult
    fun visitColumnNumberExpression(node: ColumnNumberExpression, param: TParam): TResult
    fun visitNamedValueExpression(node: NamedValueExpression, param: TParam): TResult
    fun visitConcatenationExpression(node: ConcatenationExpression, param: TParam): TResult
    fun visitExpressionWithDirection(node: ExpressionWithDirection, param: TParam): TResult
    fun visitNameExpression(node: NameExpression, param: TParam): TResult
    fun visitStructureExpression(node: StructureExpression, param: TParam): TResult
    fun visitStructureFieldExpression(node: StructureFieldExpression, param: TParam): TResult
    fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: TParam): TResult
    /**
     * FieldTypeDescription and the three field description kinds all come from
     * statements.supplementary. Between them sit the temp table, truncate and index statements.
     */
    fun visitFieldTypeDescription(node: FieldTypeDescription, param: TParam): TResult
    fun visitRegularFieldDescription(node: RegularFieldDescription, param: TParam): TResult
    fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: TParam): TResult
    fun visitTruncateStatement(node: TruncateStatement, param: TParam): TResult
    fun visitCreateIndexStatement(node: CreateIndexStatement, param: TParam): TResult
    fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: TParam): TResult
    fun visitIdentityFieldDescription(node: IdentityFieldDescription, param: TParam): TResult
    /**
     * Most node types from here on come from the expressions.dbms packages and their synthetic, pg
     * and mssql subpackages. MatchesExpression, declared next, belongs to the check package.
     */
    fun visitDbFieldExpression(node: DbFieldExpression, param: TParam): TResult
    fun visitMatchesExpression(node: MatchesExpression, param: TParam): TResult
    fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: TParam): TResult
    fun visitDbPackExpression(node: DbPackExpression, param: TParam): TResult
    fun visitDbExtractExpression(node: DbExtractExpression, param: TParam): TResult
    fun visitComposeExpression(node: ComposeExpression, param: TParam): TResult
    fun visitPackComponentDescription(node: PackComponentDescription, param: TParam): TResult
    /**
     * Node types from the pg and mssql packages each get a dedicated abstract method. A visitor
     * aimed at one of them must still implement the handlers for the other.
     */
    fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: TParam): TResult
    fun visitDbGetJsonbObjectElementExpression(node: DbGetJsonbObjectElementExpression, param: TParam): TResult
    fun visitDbConvertExpression(node: DbConvertExpression, param: TParam): TResult
    fun visitDbReplicateExpression(node: DbReplicateExpression, param: TParam): TResult
    fun visitDbNCharExpression(node: DbNCharExpression, param: TParam): TResult
    /**
     * The name omits the Expression suffix of its node type. It is a separate method from
     * visitDbArbitraryDmfFunctionExpression, which takes the synthetic-package type.
     */
    fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: TParam): TResult
    /**
     * Takes ViewParameterValue even though the method name differs, so search by this name when
     * tracing where that node type is handled.
     */
    fun visitVirtualTableParameter(node: ViewParameterValue, param: TParam): TResult
    /**
     * These two are distinct node types with distinct methods, so handling one does not cover the
     * other.
     */
    fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: TParam): TResult
    fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: TParam): TResult
    fun visitDbArbitraryDmfFunctionExpression(node: DbArbitraryDmfFunctionExpression, param: TParam): TResult
    /**
     * This is the only generic member, so an implementation must be generic in TData as well and
     * cannot assume any particular payload type.
     */
    fun <TData> visitDataNode(node: DataNode<TData>, param: TParam): TResult
    fun visitDbToStringExpression(node: DbToStringExpression, param: TParam) : TResult
    fun visitDbPresentationExpression(node: DbPresentationExpression, param: TParam) : TResult
    fun visitDbAssertExpression(node: DbAssertExpression, param: TParam) : TResult
    /**
     * Every class that implements this interface fails to compile until it implements any method
     * added here.
     */
    fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: TParam) : TResult
}
