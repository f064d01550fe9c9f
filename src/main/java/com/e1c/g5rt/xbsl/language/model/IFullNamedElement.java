/*
 * Name with a namespace path of string segments, turned into an IName by asName.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.IName;

import org.eclipse.emf.common.util.EList;

public interface IFullNamedElement extends AstNode
{
	EList<String> getNamespace();

	String getName();

	void setName(String value);

	IName asName();
}
