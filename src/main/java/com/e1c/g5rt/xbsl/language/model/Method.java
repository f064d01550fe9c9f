/*
 * Method declared in a module or type: annotated, with a statement body, parameters, and return
 * types as written. Its compile-time meta method, type info and fully-bound flag are plain
 * accessors outside its eight Ecore features.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import org.eclipse.emf.common.util.EList;

public interface Method extends ModuleItem, Block
{
	String getName();

	void setName(String value);

	boolean isHasStaticModifier();

	void setHasStaticModifier(boolean value);

	EList<Parameter> getParameters();

	boolean isHasReturnType();

	void setHasReturnType(boolean value);

	boolean isReturnVoid();

	void setReturnVoid(boolean value);

	CompoundTypeName getReturnTypes();

	void setReturnTypes(CompoundTypeName value);

	ITypeCtMetaMethod getMethod();

	void setMethod( ITypeCtMetaMethod value );

	boolean isFullBinded();

	void setFullBinded( boolean value );

	TypeInfo getTypeInfo();

	void setTypeInfo( TypeInfo value );

	/**
	 * Queries with no setters; the implementation decides how they follow from the modifier and
	 * return flags.
	 */
	boolean isStatic();
	boolean isAbstract();
	boolean isFunction();
}
