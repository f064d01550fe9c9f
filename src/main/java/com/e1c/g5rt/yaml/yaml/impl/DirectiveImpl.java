/*
 * A model node holding one IDirective value, stored in the dynamic EMF settings and reached
 * through the DIRECTIVE__VALUE feature.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Directive;
import com.e1c.g5rt.yaml.yaml.IDirective;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class DirectiveImpl extends YamlNodeImpl implements Directive
{
	protected DirectiveImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.DIRECTIVE;
	}

	/**
	 * Passes resolve true, so a proxy value is resolved before it is cast.
	 */
	@Override
	public IDirective getValue()
	{
		return (IDirective)eGet( YamlPackage.Literals.DIRECTIVE__VALUE, true );
	}

	@Override
	public void setValue( IDirective value )
	{
		eSet( YamlPackage.Literals.DIRECTIVE__VALUE, value );
	}

}
