package com.e1c.g5.treesql.internal.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link TreeSqlRules}.
 */
public interface TreeSqlRulesListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#expr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExpr(TreeSqlRules.ExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#expr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExpr(TreeSqlRules.ExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterOrExpr(TreeSqlRules.OrExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#orExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitOrExpr(TreeSqlRules.OrExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#andExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAndExpr(TreeSqlRules.AndExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#andExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAndExpr(TreeSqlRules.AndExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#betweenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterBetweenExpr(TreeSqlRules.BetweenExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#betweenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitBetweenExpr(TreeSqlRules.BetweenExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#notExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNotExpr(TreeSqlRules.NotExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#notExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNotExpr(TreeSqlRules.NotExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#isNullExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterIsNullExpr(TreeSqlRules.IsNullExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#isNullExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitIsNullExpr(TreeSqlRules.IsNullExprContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#isDistinctFromExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterIsDistinctFromExpr(TreeSqlRules.IsDistinctFromExprContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#isDistinctFromExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitIsDistinctFromExpr(TreeSqlRules.IsDistinctFromExprContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#isDistinctFromExprPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterIsDistinctFromExprPart(TreeSqlRules.IsDistinctFromExprPartContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#isDistinctFromExprPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitIsDistinctFromExprPart(TreeSqlRules.IsDistinctFromExprPartContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#compareExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCompareExpr(TreeSqlRules.CompareExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#compareExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCompareExpr(TreeSqlRules.CompareExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#likeExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLikeExpr(TreeSqlRules.LikeExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#likeExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLikeExpr(TreeSqlRules.LikeExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#inExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterInExpr(TreeSqlRules.InExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#inExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitInExpr(TreeSqlRules.InExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#refsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterRefsExpr(TreeSqlRules.RefsExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#refsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitRefsExpr(TreeSqlRules.RefsExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#concatExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterConcatExpr(TreeSqlRules.ConcatExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#concatExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitConcatExpr(TreeSqlRules.ConcatExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#plusExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterPlusExpr(TreeSqlRules.PlusExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#plusExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitPlusExpr(TreeSqlRules.PlusExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#mulExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterMulExpr(TreeSqlRules.MulExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#mulExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitMulExpr(TreeSqlRules.MulExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#powExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterPowExpr(TreeSqlRules.PowExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#powExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitPowExpr(TreeSqlRules.PowExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#unarySignExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUnarySignExpr(TreeSqlRules.UnarySignExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#unarySignExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUnarySignExpr(TreeSqlRules.UnarySignExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#extensionCall}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExtensionCall(TreeSqlRules.ExtensionCallContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#extensionCall}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExtensionCall(TreeSqlRules.ExtensionCallContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#attrExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAttrExpr(TreeSqlRules.AttrExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#attrExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAttrExpr(TreeSqlRules.AttrExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#parameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterParameterExpr(TreeSqlRules.ParameterExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#parameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitParameterExpr(TreeSqlRules.ParameterExprContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#literalParameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralParameterExpr(TreeSqlRules.LiteralParameterExprContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#literalParameterExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralParameterExpr(TreeSqlRules.LiteralParameterExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#literalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralExpr(TreeSqlRules.LiteralExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#literalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralExpr(TreeSqlRules.LiteralExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#valueLiteralExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterValueLiteralExpr(TreeSqlRules.ValueLiteralExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#valueLiteralExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitValueLiteralExpr(TreeSqlRules.ValueLiteralExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#parentheses}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterParentheses(TreeSqlRules.ParenthesesContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#parentheses}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitParentheses(TreeSqlRules.ParenthesesContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#tupleExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTupleExpr(TreeSqlRules.TupleExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#tupleExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTupleExpr(TreeSqlRules.TupleExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#aggregateExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAggregateExpr(TreeSqlRules.AggregateExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#aggregateExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAggregateExpr(TreeSqlRules.AggregateExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#functionExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFunctionExpr(TreeSqlRules.FunctionExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#functionExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFunctionExpr(TreeSqlRules.FunctionExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#caseWhenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCaseWhenExpr(TreeSqlRules.CaseWhenExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#caseWhenExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCaseWhenExpr(TreeSqlRules.CaseWhenExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#castExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCastExpr(TreeSqlRules.CastExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#castExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCastExpr(TreeSqlRules.CastExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#existsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExistsExpr(TreeSqlRules.ExistsExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#existsExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExistsExpr(TreeSqlRules.ExistsExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#nameExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNameExpr(TreeSqlRules.NameExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#nameExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNameExpr(TreeSqlRules.NameExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#terminalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTerminalExpr(TreeSqlRules.TerminalExprContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#terminalExpr}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTerminalExpr(TreeSqlRules.TerminalExprContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#terminalExprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTerminalExprList(TreeSqlRules.TerminalExprListContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#terminalExprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTerminalExprList(TreeSqlRules.TerminalExprListContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#exprListsWithSemicolons}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExprListsWithSemicolons(TreeSqlRules.ExprListsWithSemicolonsContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#exprListsWithSemicolons}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExprListsWithSemicolons(TreeSqlRules.ExprListsWithSemicolonsContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#tuple}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTuple(TreeSqlRules.TupleContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#tuple}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTuple(TreeSqlRules.TupleContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#exprListWithDirections}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExprListWithDirections(TreeSqlRules.ExprListWithDirectionsContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#exprListWithDirections}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExprListWithDirections(TreeSqlRules.ExprListWithDirectionsContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#exprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExprList(TreeSqlRules.ExprListContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#exprList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExprList(TreeSqlRules.ExprListContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#caseWhen}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCaseWhen(TreeSqlRules.CaseWhenContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#caseWhen}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCaseWhen(TreeSqlRules.CaseWhenContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#alternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAlternative(TreeSqlRules.AlternativeContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#alternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAlternative(TreeSqlRules.AlternativeContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#elseAlternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterElseAlternative(TreeSqlRules.ElseAlternativeContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#elseAlternative}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitElseAlternative(TreeSqlRules.ElseAlternativeContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#unaryAggregate}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUnaryAggregate(TreeSqlRules.UnaryAggregateContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#unaryAggregate}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUnaryAggregate(TreeSqlRules.UnaryAggregateContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#countAll}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCountAll(TreeSqlRules.CountAllContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#countAll}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCountAll(TreeSqlRules.CountAllContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#function}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFunction(TreeSqlRules.FunctionContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#function}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFunction(TreeSqlRules.FunctionContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#extensionFunction}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExtensionFunction(TreeSqlRules.ExtensionFunctionContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#extensionFunction}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExtensionFunction(TreeSqlRules.ExtensionFunctionContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#cast}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCast(TreeSqlRules.CastContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#cast}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCast(TreeSqlRules.CastContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#twoDigitsQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTwoDigitsQualifier(TreeSqlRules.TwoDigitsQualifierContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#twoDigitsQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTwoDigitsQualifier(TreeSqlRules.TwoDigitsQualifierContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#oneDigitQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterOneDigitQualifier(TreeSqlRules.OneDigitQualifierContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#oneDigitQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitOneDigitQualifier(TreeSqlRules.OneDigitQualifierContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#typeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeQualifier(TreeSqlRules.TypeQualifierContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#typeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeQualifier(TreeSqlRules.TypeQualifierContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#exists}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExists(TreeSqlRules.ExistsContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#exists}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExists(TreeSqlRules.ExistsContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#select}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterSelect(TreeSqlRules.SelectContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#select}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitSelect(TreeSqlRules.SelectContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#numberLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNumberLiteral(TreeSqlRules.NumberLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#numberLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNumberLiteral(TreeSqlRules.NumberLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#stringLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterStringLiteral(TreeSqlRules.StringLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#stringLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitStringLiteral(TreeSqlRules.StringLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#nullLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNullLiteral(TreeSqlRules.NullLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#nullLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNullLiteral(TreeSqlRules.NullLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#booleanLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterBooleanLiteral(TreeSqlRules.BooleanLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#booleanLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitBooleanLiteral(TreeSqlRules.BooleanLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#undefinedLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUndefinedLiteral(TreeSqlRules.UndefinedLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#undefinedLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUndefinedLiteral(TreeSqlRules.UndefinedLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#universalLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUniversalLiteral(TreeSqlRules.UniversalLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#universalLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUniversalLiteral(TreeSqlRules.UniversalLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#newTypeLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNewTypeLiteral(TreeSqlRules.NewTypeLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#newTypeLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNewTypeLiteral(TreeSqlRules.NewTypeLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#durationLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterDurationLiteral(TreeSqlRules.DurationLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#durationLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitDurationLiteral(TreeSqlRules.DurationLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#patternLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterPatternLiteral(TreeSqlRules.PatternLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#patternLiteral}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitPatternLiteral(TreeSqlRules.PatternLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#parameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterParameter(TreeSqlRules.ParameterContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#parameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitParameter(TreeSqlRules.ParameterContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#literalParameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterLiteralParameter(TreeSqlRules.LiteralParameterContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#literalParameter}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitLiteralParameter(TreeSqlRules.LiteralParameterContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#unionPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUnionPart(TreeSqlRules.UnionPartContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#unionPart}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUnionPart(TreeSqlRules.UnionPartContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#selectOption}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterSelectOption(TreeSqlRules.SelectOptionContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#selectOption}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitSelectOption(TreeSqlRules.SelectOptionContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#selectStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterSelectStatement(TreeSqlRules.SelectStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#selectStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitSelectStatement(TreeSqlRules.SelectStatementContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#asteriskSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterAsteriskSelectListItem(TreeSqlRules.AsteriskSelectListItemContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#asteriskSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitAsteriskSelectListItem(TreeSqlRules.AsteriskSelectListItemContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#expressionSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExpressionSelectListItem(TreeSqlRules.ExpressionSelectListItemContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#expressionSelectListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExpressionSelectListItem(TreeSqlRules.ExpressionSelectListItemContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#subQueryFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterSubQueryFromListItem(TreeSqlRules.SubQueryFromListItemContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#subQueryFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitSubQueryFromListItem(TreeSqlRules.SubQueryFromListItemContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#namedFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterNamedFromListItem(TreeSqlRules.NamedFromListItemContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#namedFromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitNamedFromListItem(TreeSqlRules.NamedFromListItemContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#tableParameters}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTableParameters(TreeSqlRules.TableParametersContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#tableParameters}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTableParameters(TreeSqlRules.TableParametersContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#fromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFromListItem(TreeSqlRules.FromListItemContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#fromListItem}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFromListItem(TreeSqlRules.FromListItemContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#joinSpecification}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterJoinSpecification(TreeSqlRules.JoinSpecificationContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#joinSpecification}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitJoinSpecification(TreeSqlRules.JoinSpecificationContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#fromList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFromList(TreeSqlRules.FromListContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#fromList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFromList(TreeSqlRules.FromListContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#dropStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterDropStatement(TreeSqlRules.DropStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#dropStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitDropStatement(TreeSqlRules.DropStatementContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#insertStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterInsertStatement(TreeSqlRules.InsertStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#insertStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitInsertStatement(TreeSqlRules.InsertStatementContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#insertValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterInsertValueFragment(TreeSqlRules.InsertValueFragmentContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#insertValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitInsertValueFragment(TreeSqlRules.InsertValueFragmentContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#updateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUpdateStatement(TreeSqlRules.UpdateStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#updateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUpdateStatement(TreeSqlRules.UpdateStatementContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#setFieldValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterSetFieldValueFragment(TreeSqlRules.SetFieldValueFragmentContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#setFieldValueFragment}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitSetFieldValueFragment(TreeSqlRules.SetFieldValueFragmentContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#deleteStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterDeleteStatement(TreeSqlRules.DeleteStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#deleteStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitDeleteStatement(TreeSqlRules.DeleteStatementContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#usingList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterUsingList(TreeSqlRules.UsingListContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#usingList}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitUsingList(TreeSqlRules.UsingListContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#truncateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTruncateStatement(TreeSqlRules.TruncateStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#truncateStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTruncateStatement(TreeSqlRules.TruncateStatementContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#oneDigitQualifierWithFlag}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterOneDigitQualifierWithFlag(TreeSqlRules.OneDigitQualifierWithFlagContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#oneDigitQualifierWithFlag}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitOneDigitQualifierWithFlag(TreeSqlRules.OneDigitQualifierWithFlagContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#fieldTypeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFieldTypeQualifier(TreeSqlRules.FieldTypeQualifierContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#fieldTypeQualifier}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFieldTypeQualifier(TreeSqlRules.FieldTypeQualifierContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#fieldType}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFieldType(TreeSqlRules.FieldTypeContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#fieldType}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFieldType(TreeSqlRules.FieldTypeContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#fieldDefaultExpression}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFieldDefaultExpression(TreeSqlRules.FieldDefaultExpressionContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#fieldDefaultExpression}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFieldDefaultExpression(TreeSqlRules.FieldDefaultExpressionContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#regularFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterRegularFieldDefinition(TreeSqlRules.RegularFieldDefinitionContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#regularFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitRegularFieldDefinition(TreeSqlRules.RegularFieldDefinitionContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#expressionFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterExpressionFieldDefinition(TreeSqlRules.ExpressionFieldDefinitionContext ctx);

	/**
	 * Exit a parse tree produced by
	 * {@link TreeSqlRules#expressionFieldDefinition}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitExpressionFieldDefinition(TreeSqlRules.ExpressionFieldDefinitionContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#tableField}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTableField(TreeSqlRules.TableFieldContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#tableField}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTableField(TreeSqlRules.TableFieldContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#createTableStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCreateTableStatement(TreeSqlRules.CreateTableStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#createTableStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCreateTableStatement(TreeSqlRules.CreateTableStatementContext ctx);

	/**
	 * Enter a parse tree produced by
	 * {@link TreeSqlRules#createIndexStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterCreateIndexStatement(TreeSqlRules.CreateIndexStatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#createIndexStatement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitCreateIndexStatement(TreeSqlRules.CreateIndexStatementContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#statement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterStatement(TreeSqlRules.StatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#statement}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitStatement(TreeSqlRules.StatementContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#batch}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterBatch(TreeSqlRules.BatchContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#batch}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitBatch(TreeSqlRules.BatchContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#qName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterQName(TreeSqlRules.QNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#qName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitQName(TreeSqlRules.QNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#name}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterName(TreeSqlRules.NameContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#name}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitName(TreeSqlRules.NameContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#fullTypeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterFullTypeName(TreeSqlRules.FullTypeNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#fullTypeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitFullTypeName(TreeSqlRules.FullTypeNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#genTypeParam}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterGenTypeParam(TreeSqlRules.GenTypeParamContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#genTypeParam}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitGenTypeParam(TreeSqlRules.GenTypeParamContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#typeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeName(TreeSqlRules.TypeNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#typeName}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeName(TreeSqlRules.TypeNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link TreeSqlRules#keyword}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterKeyword(TreeSqlRules.KeywordContext ctx);

	/**
	 * Exit a parse tree produced by {@link TreeSqlRules#keyword}.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitKeyword(TreeSqlRules.KeywordContext ctx);
}
