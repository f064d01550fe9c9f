/*
 * Expression indexing a source expression with an index expression.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface IndexAccess extends Expression
{
	Expression getSource();

	void setSource(Expression value);

	Expression getIndex();

	void setIndex(Expression value);

}
