/*
 * Type name node holding a resolved G5 type and a raw type, neither an Ecore feature.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.IG5Type;

public interface ITypeName extends AstNode
{
	IG5Type getG5Type();

	void setG5Type( IG5Type value );

	IG5Type getRawType();

	void setRawType( IG5Type value );

}
