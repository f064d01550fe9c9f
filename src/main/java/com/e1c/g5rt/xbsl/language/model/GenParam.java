/*
 * Generic argument with a name, whose presence hasName reports, and a compound type value.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface GenParam extends AstNode
{
	String getName();

	void setName(String value);

	CompoundTypeName getValue();

	void setValue(CompoundTypeName value);

	boolean hasName();
}
