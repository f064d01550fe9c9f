/*
 * ITypeName variant that holds only a settable name string; VoidType has the same shape.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface UndefType extends ITypeName
{
	String getName();

	void setName(String value);

}
