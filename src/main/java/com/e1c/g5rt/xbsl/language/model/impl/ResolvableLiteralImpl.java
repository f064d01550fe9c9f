/*
 * Model node for a resolvable literal, holding a prefix string and a content string as features of
 * its metaclass, read and written reflectively through eGet and eSet.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;

import org.eclipse.emf.ecore.EClass;

public class ResolvableLiteralImpl extends LiteralImpl implements ResolvableLiteral
{
	protected ResolvableLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.RESOLVABLE_LITERAL;
	}

	@Override
	public String getPrefix()
	{
		return (String)eGet( ModelPackage.Literals.RESOLVABLE_LITERAL__PREFIX, true );
	}

	/**
	 * eSet goes through the feature, so a change notifies any EMF adapters attached to the node.
	 */
	@Override
	public void setPrefix( String value )
	{
		eSet( ModelPackage.Literals.RESOLVABLE_LITERAL__PREFIX, value );
	}

	@Override
	public String getContent()
	{
		return (String)eGet( ModelPackage.Literals.RESOLVABLE_LITERAL__CONTENT, true );
	}

	@Override
	public void setContent( String value )
	{
		eSet( ModelPackage.Literals.RESOLVABLE_LITERAL__CONTENT, value );
	}

}
