/*
 * Implements an expression node that pairs a source expression with a format string, both held as
 * EMF features. The string is stored as given; nothing in this class parses or checks it.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class FormattableImpl extends ExpressionImpl implements Formattable
{
	protected FormattableImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FORMATTABLE;
	}

	@Override
	public Expression getSource()
	{
		// The source is a child Expression, resolved through eGet with proxy resolution turned on.
		return (Expression)eGet( ModelPackage.Literals.FORMATTABLE__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.FORMATTABLE__SOURCE, value );
	}

	@Override
	public String getFormatString()
	{
		return (String)eGet( ModelPackage.Literals.FORMATTABLE__FORMAT_STRING, true );
	}

	@Override
	public void setFormatString( String value )
	{
		eSet( ModelPackage.Literals.FORMATTABLE__FORMAT_STRING, value );
	}

}
