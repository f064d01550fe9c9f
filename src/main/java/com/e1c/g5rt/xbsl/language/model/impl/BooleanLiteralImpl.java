/*
 * EMF node for a boolean literal whose truth value is kept in the IS_TRUE feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BooleanLiteral;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class BooleanLiteralImpl extends LiteralImpl implements BooleanLiteral
{
	protected BooleanLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BOOLEAN_LITERAL;
	}

	/**
	 * eGet hands back a boxed Boolean that this cast unboxes; setIsTrue boxes the value on its way
	 * into eSet.
	 */
	@Override
	public boolean isIsTrue()
	{
		return (Boolean)eGet( ModelPackage.Literals.BOOLEAN_LITERAL__IS_TRUE, true );
	}

	@Override
	public void setIsTrue( boolean value )
	{
		eSet( ModelPackage.Literals.BOOLEAN_LITERAL__IS_TRUE, value );
	}

}
