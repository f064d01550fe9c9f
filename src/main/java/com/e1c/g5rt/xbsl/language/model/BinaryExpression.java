/*
 * Binary node: left and right operands and the BinaryOperation between them.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface BinaryExpression extends Expression
{
	Expression getLeft();

	void setLeft(Expression value);

	BinaryOperation getOperation();

	void setOperation(BinaryOperation value);

	Expression getRight();

	void setRight(Expression value);

}
