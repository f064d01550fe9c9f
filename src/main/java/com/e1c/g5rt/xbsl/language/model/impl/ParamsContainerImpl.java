/*
 * Implements an argument list node whose NamedParam entries form a reflective list; get and size
 * forward to that list, and ModelHelper builds the toString text.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ParamsContainerImpl extends ModelNodeImpl implements ParamsContainer
{
	protected ParamsContainerImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.PARAMS_CONTAINER;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<NamedParam> getParams()
	{
		return (EList<NamedParam>)eGet( ModelPackage.Literals.PARAMS_CONTAINER__PARAMS, true );
	}

	@Override
	public NamedParam get( int index )
	{
		// Indexes the live list directly, so an index outside 0 to size() - 1 fails just as
		// List.get does.
		return getParams().get( index );
	}
	@Override
	public int size()
	{
		return getParams().size();
	}
	@Override
	public String toString()
	{
		return ModelHelper.toStringPC( this );
	}
}
