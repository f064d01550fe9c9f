/*
 * Container of named call arguments, offering the EList, indexed access and size.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

import java.util.Iterator;

public interface ParamsContainer extends AstNode, Iterable<NamedParam>
{
	EList<NamedParam> getParams();

	NamedParam get( int index );
	int size();

	/**
	 * Iteration walks getParams directly, so for-each loops see the EList's elements in its order.
	 */
	@Override
	default Iterator<NamedParam> iterator()
	{
		return getParams().iterator();
	}
}
