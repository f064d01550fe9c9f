/*
 * Expression node with three children: a condition and the expressions for its true and false
 * outcomes.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface TernaryOperator extends Expression
{
	Expression getCondition();

	void setCondition(Expression value);

	Expression getTrueExpression();

	void setTrueExpression(Expression value);

	Expression getFalseExpression();

	void setFalseExpression(Expression value);

}
