/*
 * Assignment node: a left target, a right value and the AssignOperation that joins them.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface AssignExpression extends Expression
{
	Expression getLeft();

	void setLeft(Expression value);

	AssignOperation getOperation();

	void setOperation(AssignOperation value);

	Expression getRight();

	void setRight(Expression value);

}
