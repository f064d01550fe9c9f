/*
 * Gathers the description object of each AST node type into one read-only set, covering batches
 * and data nodes, general, aggregate, check, column, logical, value and DBMS-specific or synthetic
 * expressions, and statements with their supplementary parts.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNodeDescription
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
 * setOf keeps the entries in the order they are listed and drops any entry equal to one already
 * present, so listing a description twice has no effect. The result is a read-only Set, so nothing
 * can be added to it at runtime. A node type whose Description is not listed here is absent from
 * the set. A nested type such as CaseExpression.Alternative contributes its own Description entry,
 * apart from the entry of its enclosing class.
 */
val ALL_NODE_DESCRIPTIONS: Set<IQueryNodeDescription> = setOf(
    Batch.Description,
    DataNode.Description,
    ArithmeticExpression.Description,
    AttributeExpression.Description,
    CaseExpression.Alternative.Description,
    CaseExpression.Description,
    CastExpression.Description,
    CompareExpression.Description,
    ConcatenationExpression.Description,
    FunctionExpression.Description,
    IsDistinctFromExpression.Description,
    RemoveTypesExpression.Description,
    RestrictedTypesExpression.Description,
    StructureExpression.Description,
    StructureFieldExpression.Description,
    TupleExpression.Description,
    UnarySignExpression.Description,
    CountAllExpression.Description,
    UnaryAggregateExpression.Description,
    BetweenExpression.Description,
    ExistsExpression.Description,
    InListExpression.Description,
    InSelectExpression.Description,
    IsNullExpression.Description,
    LikeExpression.Description,
    MatchesExpression.Description,
    RefsExpression.Description,
    ColumnAliasExpression.Description,
    ColumnNumberExpression.Description,
    BitwiseAndExpression.Description,
    DbArbitraryFunctionExpression.Description,
    DbConvertExpression.Description,
    DbReplicateExpression.Description,
    DbNCharExpression.Description,
    DbGetJsonbObjectElementExpression.Description,
    DbJsonbBuildObjectExpression.Description,
    ComposeExpression.Description,
    DbArbitraryDmfFunctionExpression.Description,
    DbAssertExpression.Description,
    DbExtractExpression.Description,
    DbFieldExpression.Description,
    DbGuardedValueExpression.Description,
    DbPackExpression.Description,
    DbPresentationExpression.Description,
    DbToStringExpression.Description,
    PackComponentDescription.Description,
    LogicalMultiExpression.Description,
    LogicalNotExpression.Description,
    ExpressionWithDirection.Description,
    ConstantExpression.Description,
    FieldExpression.Description,
    NameExpression.Description,
    NamedValueExpression.Description,
    ParameterExpression.Description,
    AsteriskSelectListItem.Description,
    CreateIndexStatement.Description,
    CreateTempTableStatement.Description,
    DefaultInsertValue.Description,
    DeleteStatement.Description,
    DropStatement.Description,
    ExpressionInsertValue.Description,
    ExpressionSelectListItem.Description,
    InsertSelectStatement.Description,
    InsertValuesStatement.Description,
    JoinFromListItem.Description,
    NamedFromListItem.Description,
    SelectStatement.Description,
    SetDefaultFieldValue.Description,
    SetExpressionsFieldValue.Description,
    SubQueryFromListItem.Description,
    TruncateStatement.Description,
    UnionPart.Description,
    UpdateStatement.Description,
    ExpressionFieldDescription.Description,
    FieldTypeDescription.Description,
    IdentityFieldDescription.Description,
    RegularFieldDescription.Description,
    ViewParameterValue.Description
)
