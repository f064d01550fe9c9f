/*
 * Statement holding one expression as a lambda's simple body.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface LambdaSimpleBody extends Statement
{
	Expression getExpression();

	void setExpression(Expression value);

}
