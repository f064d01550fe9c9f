/*
 * Type test of a source against a compound type name, with a flag for the negated form.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface IsExpression extends Expression
{
	Expression getSource();

	void setSource(Expression value);

	boolean isNegation();

	void setNegation(boolean value);

	CompoundTypeName getTypes();

	void setTypes(CompoundTypeName value);

}
