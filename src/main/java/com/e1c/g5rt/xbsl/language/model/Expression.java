/*
 * Expression base; its type info and value are not Ecore features, so ModelPackage counts zero.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface Expression extends Statement
{
	TypeInfo getTypeInfo();

	void setTypeInfo( TypeInfo value );

	Object getValue();

	void setValue( Object value );

}
