/*
 * Statement node that holds one expression behind a getter and setter.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ReturnStatement extends Statement
{
	Expression getExpression();

	void setExpression(Expression value);

}
