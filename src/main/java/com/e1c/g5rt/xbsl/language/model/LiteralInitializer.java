/*
 * Expression wrapping one inner expression as a literal initializer.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface LiteralInitializer extends Expression
{
	Expression getExpression();

	void setExpression(Expression value);

}
