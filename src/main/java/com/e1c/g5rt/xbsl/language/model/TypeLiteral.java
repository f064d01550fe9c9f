package com.e1c.g5rt.xbsl.language.model;

public interface TypeLiteral extends Literal
{
	ITypeName getType();

	void setType(ITypeName value);

}
