/*
 * Literal node naming a type through a settable ITypeName.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface TypeLiteral extends Literal, Reference
{
	ITypeName getType();

	void setType(ITypeName value);

}
