/*
 * A mapping written inline: its key-value pairs, each rendered by its own toString, are joined as
 * "{k: a, m: b}", and an empty map gives "{}".
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;

public class FlowMapImpl extends MappingImpl implements FlowMap
{
	protected FlowMapImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.FLOW_MAP;
	}

	@Override
	public String toString()
	{
		return getElements().stream().map( String::valueOf ).collect( Collectors.joining( ", ", "{", "}" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
