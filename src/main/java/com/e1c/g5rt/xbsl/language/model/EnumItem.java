/*
 * One annotated enum constant: its name and a flag marking the default item.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface EnumItem extends IAnnotated, Declaration
{
	String getName();

	void setName(String value);

	boolean isDefault();

	void setDefault(boolean value);

}
