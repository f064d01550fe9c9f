/*
 * A node holding a YAML directive's version as the string feature YAML_DIRECTIVE__VERSION, kept in
 * the dynamic EMF settings. The version text is stored as given, not parsed.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.YamlDirective;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class YamlDirectiveImpl extends YamlNodeImpl implements YamlDirective
{
	protected YamlDirectiveImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.YAML_DIRECTIVE;
	}

	@Override
	public String getVersion()
	{
		return (String)eGet( YamlPackage.Literals.YAML_DIRECTIVE__VERSION, true );
	}

	@Override
	public void setVersion( String value )
	{
		eSet( YamlPackage.Literals.YAML_DIRECTIVE__VERSION, value );
	}

}
