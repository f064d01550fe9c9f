/*
 * A statement block guarded by one predicate; if and elsif parts wrap it.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface Conditional extends Block
{
	Expression getPredicate();

	void setPredicate(Expression value);

}
