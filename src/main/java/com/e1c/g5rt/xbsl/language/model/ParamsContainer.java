package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface ParamsContainer extends AstNode
{
	EList<NamedParam> getParams();

	NamedParam get( int index );
	int size();
}
