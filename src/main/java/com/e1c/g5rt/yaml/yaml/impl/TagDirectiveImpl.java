/*
 * A node holding one tag directive as the string feature TAG_DIRECTIVE__TAG, stored in the dynamic
 * EMF settings and read with proxy resolution on.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.TagDirective;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class TagDirectiveImpl extends YamlNodeImpl implements TagDirective
{
	protected TagDirectiveImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.TAG_DIRECTIVE;
	}

	@Override
	public String getTag()
	{
		return (String)eGet( YamlPackage.Literals.TAG_DIRECTIVE__TAG, true );
	}

	@Override
	public void setTag( String value )
	{
		eSet( YamlPackage.Literals.TAG_DIRECTIVE__TAG, value );
	}

}
