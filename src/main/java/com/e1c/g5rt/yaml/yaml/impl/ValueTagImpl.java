/*
 * A node holding one value tag as the string feature VALUE_TAG__TAG. DocumentImpl and
 * KeyValuePairImpl store it but leave it out of their text.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class ValueTagImpl extends YamlNodeImpl implements ValueTag
{
	protected ValueTagImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.VALUE_TAG;
	}

	@Override
	public String getTag()
	{
		return (String)eGet( YamlPackage.Literals.VALUE_TAG__TAG, true );
	}

	@Override
	public void setTag( String value )
	{
		eSet( YamlPackage.Literals.VALUE_TAG__TAG, value );
	}

}
