/*
 * EMF node for creating an object: a type name and a ParamsContainer stored as EMF features, plus
 * an IMetaConstructor kept in a plain field.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;

import org.eclipse.emf.ecore.EClass;

public class CreatorInvocationImpl extends ExpressionImpl implements CreatorInvocation
{
	protected CreatorInvocationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CREATOR_INVOCATION;
	}

	/**
	 * Type name and params are read with proxy resolution on and replaced through eSet.
	 */
	@Override
	public ITypeName getTypeName()
	{
		return (ITypeName)eGet( ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME, true );
	}

	@Override
	public void setTypeName( ITypeName value )
	{
		eSet( ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME, value );
	}

	@Override
	public ParamsContainer getParams()
	{
		return (ParamsContainer)eGet( ModelPackage.Literals.CREATOR_INVOCATION__PARAMS, true );
	}

	@Override
	public void setParams( ParamsContainer value )
	{
		eSet( ModelPackage.Literals.CREATOR_INVOCATION__PARAMS, value );
	}

	/**
	 * Outside the EMF features, so eGet, eSet and notifications don't see it; it stays null until
	 * setCtor is called.
	 */
	private IMetaConstructor ctor;

	@Override
	public IMetaConstructor getCtor()
	{
		return ctor;
	}

	@Override
	public void setCtor( IMetaConstructor value )
	{
		this.ctor = value;
	}

}
