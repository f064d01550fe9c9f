/*
 * Implements a literal whose value is kept as a String attribute rather than as a number.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class LiteralWithNumberPartsImpl extends LiteralImpl implements LiteralWithNumberParts
{
	protected LiteralWithNumberPartsImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LITERAL_WITH_NUMBER_PARTS;
	}

	@Override
	public String getValue()
	{
		// Overrides ExpressionImpl.getValue with a covariant String return, so on this class
		// getValue reads the EMF attribute. setValue(String) is an overload, and the inherited
		// setValue(Object) still writes the separate Object field.
		return (String)eGet( ModelPackage.Literals.LITERAL_WITH_NUMBER_PARTS__VALUE, true );
	}

	@Override
	public void setValue( String value )
	{
		eSet( ModelPackage.Literals.LITERAL_WITH_NUMBER_PARTS__VALUE, value );
	}

}
