/*
 * Expression converting its source to the types listed in a compound type name.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface CastExpression extends Expression
{
	Expression getSource();

	void setSource(Expression value);

	CompoundTypeName getTypes();

	void setTypes(CompoundTypeName value);

}
