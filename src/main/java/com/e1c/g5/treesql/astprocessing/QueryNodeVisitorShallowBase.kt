/*
 * Implements every method of IQueryNodeVisitor by returning defaultResult(param) and ignoring the
 * node. A subclass therefore supplies defaultResult and overrides only the node kinds it handles.
 * Nothing here visits children. A subclass that needs results from operands, sub-queries or list
 * items must dispatch to them in its own overrides. The param value goes to defaultResult
 * unchanged, so whatever context it carries reaches the fallback for every unhandled node kind.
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
 * A visitor that does not descend by itself: every node kind it does not handle gives
 * defaultResult.
 */
abstract class QueryNodeVisitorShallowBase<TResult, TParam> : IQueryNodeVisitor<TResult, TParam> {

    /**
     * The result for every node kind the subclass does not override. It is called afresh on each
     * such visit, so it can build a new value from param each time. Example: TResult is Boolean,
     * defaultResult returns false, and only visitParameterExpression is overridden to return true.
     * Then visitCompareExpression on a parameter compared with a constant still gives false,
     * because this base never visits the operands.
     */
    abstract fun defaultResult(param: TParam): TResult

    /**
     * Insert values and the insert statements below fall back without reading the node. An
     * override for a statement that wants its values' results must visit those values itself.
     */
    override fun visitDefaultInsertValue(node: DefaultInsertValue, param: TParam): TResult = defaultResult(param)

    override fun visitExpressionInsertValue(node: ExpressionInsertValue, param: TParam): TResult = defaultResult(param)

    /**
     * Both insert statement forms give the default for the whole statement, whatever it holds.
     */
    override fun visitInsertValuesStatement(node: InsertValuesStatement, param: TParam): TResult = defaultResult(param)

    override fun visitInsertSelectStatement(node: InsertSelectStatement, param: TParam): TResult = defaultResult(param)

    /**
     * Case alternatives are nodes of their own type, CaseExpression.Alternative. An override of
     * visitCaseExpression that needs a result per branch must call this for each alternative.
     */
    override fun visitAlternative(node: CaseExpression.Alternative, param: TParam): TResult = defaultResult(param)

    /**
     * The multi-operand logical node and visitLogicalNotExpression return the default without
     * looking at any operand, however many there are.
     */
    override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: TParam): TResult = defaultResult(param)

    override fun visitAttributeExpression(node: AttributeExpression, param: TParam): TResult = defaultResult(param)

    override fun visitFunctionExpression(node: FunctionExpression, param: TParam): TResult = defaultResult(param)

    override fun visitCaseExpression(node: CaseExpression, param: TParam): TResult = defaultResult(param)

    override fun visitLogicalNotExpression(node: LogicalNotExpression, param: TParam): TResult = defaultResult(param)

    /**
     * Constants, parameters and fields are typical leaves. A subclass that overrides only these
     * still needs overrides on the nodes that contain them; otherwise a visit that starts at a
     * parent never reaches them.
     */
    override fun visitConstantExpression(node: ConstantExpression, param: TParam): TResult = defaultResult(param)

    override fun visitParameterExpression(node: ParameterExpression, param: TParam): TResult = defaultResult(param)

    override fun visitFieldExpression(node: FieldExpression, param: TParam): TResult = defaultResult(param)

    /**
     * Aggregates fall back as well. CountAllExpression has its own method, so overriding the unary
     * aggregate method does not cover COUNT of all rows, nor the reverse.
     */
    override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: TParam): TResult = defaultResult(param)

    override fun visitCountAllExpression(node: CountAllExpression, param: TParam): TResult = defaultResult(param)

    override fun visitCompareExpression(node: CompareExpression, param: TParam): TResult = defaultResult(param)

    override fun visitArithmeticExpression(node: ArithmeticExpression, param: TParam): TResult = defaultResult(param)

    override fun visitUnarySignExpression(node: UnarySignExpression, param: TParam): TResult = defaultResult(param)

    /**
     * EXISTS holds a whole SelectStatement, as the exists builder in QueryDsl shows. The sub-query
     * is not entered here, so a walk based on this class stops at this node unless the method is
     * overridden.
     */
    override fun visitExistsExpression(node: ExistsExpression, param: TParam): TResult = defaultResult(param)

    override fun visitInListExpression(node: InListExpression, param: TParam): TResult = defaultResult(param)

    override fun visitInSelectExpression(node: InSelectExpression, param: TParam): TResult = defaultResult(param)

    override fun visitIsNullExpression(node: IsNullExpression, param: TParam): TResult = defaultResult(param)

    override fun visitLikeExpression(node: LikeExpression, param: TParam): TResult = defaultResult(param)

    override fun visitBetweenExpression(node: BetweenExpression, param: TParam): TResult = defaultResult(param)

    override fun visitRefsExpression(node: RefsExpression, param: TParam): TResult = defaultResult(param)

    override fun visitTupleExpression(node: TupleExpression, param: TParam): TResult = defaultResult(param)

    override fun visitCastExpression(node: CastExpression, param: TParam): TResult = defaultResult(param)

    /**
     * The union parts of a select statement, reachable as unionParts, are not visited here. An
     * override that walks a query must call visitUnionPart for each part itself.
     */
    override fun visitSelectStatement(node: SelectStatement, param: TParam): TResult = defaultResult(param)

    override fun visitUnionPart(node: UnionPart, param: TParam): TResult = defaultResult(param)

    /**
     * Both select-list item kinds fall back. An ExpressionSelectListItem pairs an expression with
     * an optional alias (see toColumn in SelectList), and neither is visited here.
     */
    override fun visitAsteriskSelectListItem(node: AsteriskSelectListItem, param: TParam): TResult = defaultResult(param)

    override fun visitExpressionSelectListItem(node: ExpressionSelectListItem, param: TParam): TResult = defaultResult(param)

    /**
     * All three from-list item kinds, including sub-query and join items, stop here without
     * visiting what they contain.
     */
    override fun visitSubQueryFromListItem(node: SubQueryFromListItem, param: TParam): TResult = defaultResult(param)

    override fun visitNamedFromListItem(node: NamedFromListItem, param: TParam): TResult = defaultResult(param)

    override fun visitJoinFromListItem(node: JoinFromListItem, param: TParam): TResult = defaultResult(param)

    /**
     * SET entries, and the UPDATE, DELETE and DROP statements after them, return the default
     * without visiting their targets or conditions.
     */
    override fun visitSetDefaultFieldValue(node: SetDefaultFieldValue, param: TParam): TResult = defaultResult(param)

    override fun visitSetExpressionsFieldValue(node: SetExpressionsFieldValue, param: TParam): TResult = defaultResult(param)

    override fun visitUpdateStatement(node: UpdateStatement, param: TParam): TResult = defaultResult(param)

    override fun visitDeleteStatement(node: DeleteStatement, param: TParam): TResult = defaultResult(param)

    override fun visitDropStatement(node: DropStatement, param: TParam): TResult = defaultResult(param)

    /**
     * A batch yields one default result for the whole batch. The statements inside it are reached
     * only if a subclass overrides this method.
     */
    override fun visitBatch(node: Batch, param: TParam): TResult = defaultResult(param)

    override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: TParam): TResult = defaultResult(param)

    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: TParam): TResult = defaultResult(param)

    override fun visitNamedValueExpression(node: NamedValueExpression, param: TParam): TResult = defaultResult(param)

    override fun visitConcatenationExpression(node: ConcatenationExpression, param: TParam): TResult = defaultResult(param)

    override fun visitExpressionWithDirection(node: ExpressionWithDirection, param: TParam): TResult = defaultResult(param)

    override fun visitNameExpression(node: NameExpression, param: TParam): TResult = defaultResult(param)

    override fun visitStructureExpression(node: StructureExpression, param: TParam): TResult = defaultResult(param)

    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: TParam): TResult = defaultResult(param)

    override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: TParam): TResult = defaultResult(param)

    /**
     * The temp-table DDL nodes fall back like the DML ones: field and type descriptions, create,
     * truncate and create index. A visitor meant only for queries needs no code for them.
     */
    override fun visitFieldTypeDescription(node: FieldTypeDescription, param: TParam): TResult = defaultResult(param)

    override fun visitRegularFieldDescription(node: RegularFieldDescription, param: TParam): TResult = defaultResult(param)

    override fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: TParam): TResult = defaultResult(param)

    override fun visitTruncateStatement(node: TruncateStatement, param: TParam): TResult = defaultResult(param)

    override fun visitCreateIndexStatement(node: CreateIndexStatement, param: TParam): TResult = defaultResult(param)

    override fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: TParam): TResult = defaultResult(param)

    override fun visitIdentityFieldDescription(node: IdentityFieldDescription, param: TParam): TResult = defaultResult(param)

    /**
     * The DBMS-level nodes from here on fall back the same way. These include the synthetic ones
     * and those from the mssql and pg packages.
     */
    override fun visitDbFieldExpression(node: DbFieldExpression, param: TParam): TResult = defaultResult(param)

    override fun visitMatchesExpression(node: MatchesExpression, param: TParam): TResult = defaultResult(param)

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbPackExpression(node: DbPackExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbExtractExpression(node: DbExtractExpression, param: TParam): TResult = defaultResult(param)

    override fun visitComposeExpression(node: ComposeExpression, param: TParam): TResult = defaultResult(param)

    /**
     * PackComponentDescription has its own visit method, separate from visitDbPackExpression, so
     * overriding one leaves the other at the default.
     */
    override fun visitPackComponentDescription(node: PackComponentDescription, param: TParam): TResult = defaultResult(param)

    override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbGetJsonbObjectElementExpression(node: DbGetJsonbObjectElementExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbConvertExpression(node: DbConvertExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbNCharExpression(node: DbNCharExpression, param: TParam): TResult = defaultResult(param)

    /**
     * This method name omits the Expression suffix of its node type,
     * DbArbitraryFunctionExpression. An override must use the name as written here.
     */
    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: TParam): TResult = defaultResult(param)

    /**
     * The method name refers to a virtual table parameter, but its node type is
     * ViewParameterValue. Overrides must match this name and type.
     */
    override fun visitVirtualTableParameter(node: ViewParameterValue, param: TParam): TResult = defaultResult(param)

    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: TParam): TResult = defaultResult(param)

    override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbArbitraryDmfFunctionExpression(node: DbArbitraryDmfFunctionExpression, param: TParam): TResult = defaultResult(param)

    /**
     * Generic over the node's data type TData. The default reads neither the node nor its data, so
     * this single method covers DataNode of any TData.
     */
    override fun <TData> visitDataNode(node: DataNode<TData>, param: TParam): TResult = defaultResult(param)

    override fun visitDbToStringExpression(node: DbToStringExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbAssertExpression(node: DbAssertExpression, param: TParam): TResult = defaultResult(param)

    override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: TParam): TResult = defaultResult(param)
}
