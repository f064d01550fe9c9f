/*
 * For loop over a collection expression, using the inherited loop variable and body.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ForEachStatement extends ForStatement
{
	Expression getCollection();

	void setCollection(Expression value);

}
