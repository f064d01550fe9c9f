/*
 * ITypeName variant that holds only a settable name string.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface VoidType extends ITypeName
{
	String getName();

	void setName(String value);

}
