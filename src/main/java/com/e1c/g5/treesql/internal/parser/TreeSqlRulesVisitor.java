package com.e1c.g5.treesql.internal.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link TreeSqlRules}.
 *
 * @param <T>
 *            The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public interface TreeSqlRulesVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#expr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExpr(TreeSqlRules.ExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitOrExpr(TreeSqlRules.OrExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#andExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitAndExpr(TreeSqlRules.AndExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#betweenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitBetweenExpr(TreeSqlRules.BetweenExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#notExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNotExpr(TreeSqlRules.NotExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#isNullExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitIsNullExpr(TreeSqlRules.IsNullExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#isDistinctFromExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitIsDistinctFromExpr(TreeSqlRules.IsDistinctFromExprContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#isDistinctFromExprPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitIsDistinctFromExprPart(TreeSqlRules.IsDistinctFromExprPartContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#compareExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCompareExpr(TreeSqlRules.CompareExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#likeExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitLikeExpr(TreeSqlRules.LikeExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#inExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitInExpr(TreeSqlRules.InExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#refsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitRefsExpr(TreeSqlRules.RefsExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#concatExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitConcatExpr(TreeSqlRules.ConcatExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#plusExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitPlusExpr(TreeSqlRules.PlusExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#mulExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitMulExpr(TreeSqlRules.MulExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#powExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitPowExpr(TreeSqlRules.PowExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#unarySignExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUnarySignExpr(TreeSqlRules.UnarySignExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#extensionCall}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExtensionCall(TreeSqlRules.ExtensionCallContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#attrExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitAttrExpr(TreeSqlRules.AttrExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#parameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitParameterExpr(TreeSqlRules.ParameterExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#literalParameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitLiteralParameterExpr(TreeSqlRules.LiteralParameterExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#literalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitLiteralExpr(TreeSqlRules.LiteralExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#valueLiteralExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitValueLiteralExpr(TreeSqlRules.ValueLiteralExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#parentheses}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitParentheses(TreeSqlRules.ParenthesesContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#tupleExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTupleExpr(TreeSqlRules.TupleExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#aggregateExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitAggregateExpr(TreeSqlRules.AggregateExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#functionExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFunctionExpr(TreeSqlRules.FunctionExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#caseWhenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCaseWhenExpr(TreeSqlRules.CaseWhenExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#castExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCastExpr(TreeSqlRules.CastExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#existsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExistsExpr(TreeSqlRules.ExistsExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#nameExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNameExpr(TreeSqlRules.NameExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#terminalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTerminalExpr(TreeSqlRules.TerminalExprContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#terminalExprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTerminalExprList(TreeSqlRules.TerminalExprListContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#exprListsWithSemicolons}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExprListsWithSemicolons(TreeSqlRules.ExprListsWithSemicolonsContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#tuple}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTuple(TreeSqlRules.TupleContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#exprListWithDirections}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExprListWithDirections(TreeSqlRules.ExprListWithDirectionsContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#exprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExprList(TreeSqlRules.ExprListContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#caseWhen}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCaseWhen(TreeSqlRules.CaseWhenContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#alternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitAlternative(TreeSqlRules.AlternativeContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#elseAlternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitElseAlternative(TreeSqlRules.ElseAlternativeContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#unaryAggregate}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUnaryAggregate(TreeSqlRules.UnaryAggregateContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#countAll}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCountAll(TreeSqlRules.CountAllContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#function}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFunction(TreeSqlRules.FunctionContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#extensionFunction}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExtensionFunction(TreeSqlRules.ExtensionFunctionContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#cast}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCast(TreeSqlRules.CastContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#twoDigitsQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTwoDigitsQualifier(TreeSqlRules.TwoDigitsQualifierContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#oneDigitQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitOneDigitQualifier(TreeSqlRules.OneDigitQualifierContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#typeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeQualifier(TreeSqlRules.TypeQualifierContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#exists}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExists(TreeSqlRules.ExistsContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#select}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitSelect(TreeSqlRules.SelectContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#numberLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNumberLiteral(TreeSqlRules.NumberLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#stringLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitStringLiteral(TreeSqlRules.StringLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#nullLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNullLiteral(TreeSqlRules.NullLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#booleanLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitBooleanLiteral(TreeSqlRules.BooleanLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#undefinedLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUndefinedLiteral(TreeSqlRules.UndefinedLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#universalLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUniversalLiteral(TreeSqlRules.UniversalLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#newTypeLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNewTypeLiteral(TreeSqlRules.NewTypeLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#durationLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitDurationLiteral(TreeSqlRules.DurationLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#patternLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitPatternLiteral(TreeSqlRules.PatternLiteralContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#parameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitParameter(TreeSqlRules.ParameterContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#literalParameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitLiteralParameter(TreeSqlRules.LiteralParameterContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#unionPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUnionPart(TreeSqlRules.UnionPartContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#selectOption}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitSelectOption(TreeSqlRules.SelectOptionContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#selectStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitSelectStatement(TreeSqlRules.SelectStatementContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#asteriskSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitAsteriskSelectListItem(TreeSqlRules.AsteriskSelectListItemContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#expressionSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExpressionSelectListItem(TreeSqlRules.ExpressionSelectListItemContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#subQueryFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitSubQueryFromListItem(TreeSqlRules.SubQueryFromListItemContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#namedFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitNamedFromListItem(TreeSqlRules.NamedFromListItemContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#tableParameters}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTableParameters(TreeSqlRules.TableParametersContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFromListItem(TreeSqlRules.FromListItemContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#joinSpecification}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitJoinSpecification(TreeSqlRules.JoinSpecificationContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fromList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFromList(TreeSqlRules.FromListContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#dropStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitDropStatement(TreeSqlRules.DropStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#insertStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitInsertStatement(TreeSqlRules.InsertStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#insertValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitInsertValueFragment(TreeSqlRules.InsertValueFragmentContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#updateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUpdateStatement(TreeSqlRules.UpdateStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#setFieldValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitSetFieldValueFragment(TreeSqlRules.SetFieldValueFragmentContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#deleteStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitDeleteStatement(TreeSqlRules.DeleteStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#usingList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitUsingList(TreeSqlRules.UsingListContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#truncateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTruncateStatement(TreeSqlRules.TruncateStatementContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#oneDigitQualifierWithFlag}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitOneDigitQualifierWithFlag(TreeSqlRules.OneDigitQualifierWithFlagContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fieldTypeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFieldTypeQualifier(TreeSqlRules.FieldTypeQualifierContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fieldType}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFieldType(TreeSqlRules.FieldTypeContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fieldDefaultExpression}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFieldDefaultExpression(TreeSqlRules.FieldDefaultExpressionContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#regularFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitRegularFieldDefinition(TreeSqlRules.RegularFieldDefinitionContext ctx);

	/**
	 * Visit a parse tree produced by
	 * {@link TreeSqlRules#expressionFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitExpressionFieldDefinition(TreeSqlRules.ExpressionFieldDefinitionContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#tableField}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTableField(TreeSqlRules.TableFieldContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#createTableStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCreateTableStatement(TreeSqlRules.CreateTableStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#createIndexStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitCreateIndexStatement(TreeSqlRules.CreateIndexStatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#statement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitStatement(TreeSqlRules.StatementContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#batch}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitBatch(TreeSqlRules.BatchContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#qName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitQName(TreeSqlRules.QNameContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#name}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitName(TreeSqlRules.NameContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#fullTypeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitFullTypeName(TreeSqlRules.FullTypeNameContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#genTypeParam}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitGenTypeParam(TreeSqlRules.GenTypeParamContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#typeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeName(TreeSqlRules.TypeNameContext ctx);

	/**
	 * Visit a parse tree produced by {@link TreeSqlRules#keyword}.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitKeyword(TreeSqlRules.KeywordContext ctx);
}
