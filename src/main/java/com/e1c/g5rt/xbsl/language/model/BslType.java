package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;

public interface BslType extends ModuleItem
{
	String getName();

	void setName(String value);

	EList<Method> getMethods();

	IG5Type getType();

	void setType( IG5Type value );

}
