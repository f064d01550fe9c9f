/*
 * A node holding the document's global tag as the string feature GLOBAL_TAG__TAG, kept in the
 * dynamic EMF settings. DocumentImpl stores it but leaves it out of its text.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.GlobalTag;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class GlobalTagImpl extends YamlNodeImpl implements GlobalTag
{
	protected GlobalTagImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.GLOBAL_TAG;
	}

	@Override
	public String getTag()
	{
		return (String)eGet( YamlPackage.Literals.GLOBAL_TAG__TAG, true );
	}

	@Override
	public void setTag( String value )
	{
		eSet( YamlPackage.Literals.GLOBAL_TAG__TAG, value );
	}

}
