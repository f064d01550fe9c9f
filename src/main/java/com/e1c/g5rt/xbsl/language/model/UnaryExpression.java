/*
 * Expression node pairing a UnaryOperation with one operand expression.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface UnaryExpression extends Expression
{
	UnaryOperation getOperation();

	void setOperation(UnaryOperation value);

	Expression getOperand();

	void setOperand(Expression value);

}
