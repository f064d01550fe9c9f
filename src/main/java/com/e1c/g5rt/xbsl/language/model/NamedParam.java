/*
 * Call argument pairing a value expression with a name; hasName reports whether one is present.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface NamedParam extends AstNode, Reference
{
	String getName();

	void setName(String value);

	Expression getValue();

	void setValue(Expression value);

	boolean hasName();
}
