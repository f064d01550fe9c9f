/*
 * Common shape of declared types: a name, a list of methods, and the simple type the binder made.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.G5SimpleType;

import org.eclipse.emf.common.util.EList;

public interface BslType extends ModuleItem
{
	String getName();

	void setName(String value);

	EList<Method> getMethods();

	/**
	 * The type the binder made of the declaration: both a type and its spec.
	 */
	G5SimpleType getType();

	/**
	 * The bound type is not an Ecore feature and has no id in ModelPackage.
	 */
	void setType( G5SimpleType value );

}
