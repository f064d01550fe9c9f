/*
 * Declaration node with a name, written types as a CompoundTypeName, an ICompileTimeMetaProperty
 * slot and two distinct TypeInfo slots, bindedType and typeInfo.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

public interface VariableDeclaration extends Declaration
{
	String getName();

	void setName(String value);

	CompoundTypeName getTypes();

	void setTypes(CompoundTypeName value);

	ICompileTimeMetaProperty getProperty();

	void setProperty( ICompileTimeMetaProperty value );

	TypeInfo getBindedType();

	void setBindedType( TypeInfo value );

	TypeInfo getTypeInfo();

	void setTypeInfo( TypeInfo value );

}
