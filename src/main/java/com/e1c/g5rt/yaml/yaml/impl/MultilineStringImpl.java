/*
 * A scalar whose text is a type header followed by its value as an indented block.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class MultilineStringImpl extends ScalarImpl implements MultilineString
{
	protected MultilineStringImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.MULTILINE_STRING;
	}

	@Override
	public String getType()
	{
		return (String)eGet( YamlPackage.Literals.MULTILINE_STRING__TYPE, true );
	}

	@Override
	public void setType( String value )
	{
		eSet( YamlPackage.Literals.MULTILINE_STRING__TYPE, value );
	}

	/**
	 * Trailing whitespace is stripped, then each line is indented two spaces: type t with value
	 * "a\nb\n" gives "t\n  a\n  b". The quotation kind is ignored.
	 */
	@Override
	public String toString()
	{
		return getType() + "\n  " + getValue().stripTrailing().replace( "\n", "\n  " ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
