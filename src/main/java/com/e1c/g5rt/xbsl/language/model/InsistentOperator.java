/*
 * Operator node wrapping a single source expression.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface InsistentOperator extends Expression
{
	Expression getSource();

	void setSource(Expression value);

}
