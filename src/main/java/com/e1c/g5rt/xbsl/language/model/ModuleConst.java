/*
 * Module-level constant: a named declaration with a declared compound type, an initializer
 * expression and settable type info.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ModuleConst extends ModuleItem, VariableDeclaration
{
	String getName();

	void setName(String value);

	CompoundTypeName getTypes();

	void setTypes(CompoundTypeName value);

	Expression getInitializer();

	void setInitializer(Expression value);

	TypeInfo getTypeInfo();

	void setTypeInfo( TypeInfo value );

}
