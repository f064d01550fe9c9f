/*
 * Loop statement node with one predicate expression.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface WhileStatement extends LoopStatement
{
	Expression getPredicate();

	void setPredicate(Expression value);

}
