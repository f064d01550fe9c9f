/*
 * Literal node whose one feature is a type name, typed as the ITypeName interface and read and
 * written reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;

import org.eclipse.emf.ecore.EClass;

public class TypeLiteralImpl extends LiteralImpl implements TypeLiteral
{
	protected TypeLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.TYPE_LITERAL;
	}

	/**
	 * Null until set; passing true resolves a proxy.
	 */
	@Override
	public ITypeName getType()
	{
		return (ITypeName)eGet( ModelPackage.Literals.TYPE_LITERAL__TYPE, true );
	}

	@Override
	public void setType( ITypeName value )
	{
		eSet( ModelPackage.Literals.TYPE_LITERAL__TYPE, value );
	}

}
