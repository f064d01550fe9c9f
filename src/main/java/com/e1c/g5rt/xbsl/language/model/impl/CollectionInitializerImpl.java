/*
 * EMF literal node for a collection initializer: generic arguments, an InitializerKind and element
 * expressions, held in EMF features.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CollectionInitializerImpl extends LiteralImpl implements CollectionInitializer
{
	protected CollectionInitializerImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.COLLECTION_INITIALIZER;
	}

	/**
	 * Returns the live GEN_ARGS list of GenParam nodes; edits change the literal.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getGenArgs()
	{
		return (EList<GenParam>)eGet( ModelPackage.Literals.COLLECTION_INITIALIZER__GEN_ARGS, true );
	}

	/**
	 * The kind is a single InitializerKind value, read through eGet and written through eSet.
	 */
	@Override
	public InitializerKind getKind()
	{
		return (InitializerKind)eGet( ModelPackage.Literals.COLLECTION_INITIALIZER__KIND, true );
	}

	@Override
	public void setKind( InitializerKind value )
	{
		eSet( ModelPackage.Literals.COLLECTION_INITIALIZER__KIND, value );
	}

	/**
	 * Returns the live PARAMS list of expressions, kept apart from the generic arguments.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Expression> getParams()
	{
		return (EList<Expression>)eGet( ModelPackage.Literals.COLLECTION_INITIALIZER__PARAMS, true );
	}

}
