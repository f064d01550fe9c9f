/*
 * Implements a literal node whose only own data is its content string, kept as a reflective model
 * feature of the PATTERN_LITERAL class and returned exactly as stored.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.PatternLiteral;

import org.eclipse.emf.ecore.EClass;

public class PatternLiteralImpl extends LiteralImpl implements PatternLiteral
{
	protected PatternLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.PATTERN_LITERAL;
	}

	@Override
	public String getContent()
	{
		return (String)eGet( ModelPackage.Literals.PATTERN_LITERAL__CONTENT, true );
	}

	@Override
	public void setContent( String value )
	{
		eSet( ModelPackage.Literals.PATTERN_LITERAL__CONTENT, value );
	}

}
