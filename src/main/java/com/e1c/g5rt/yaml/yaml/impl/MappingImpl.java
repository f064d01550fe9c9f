/*
 * A block mapping: an ordered list of KeyValuePair elements rendered one per line with no
 * indentation of its own, since an enclosing KeyValuePairImpl or SequenceImpl adds it.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class MappingImpl extends SequenceItemImpl implements Mapping
{
	protected MappingImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.MAPPING;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<KeyValuePair> getElements()
	{
		return (EList<KeyValuePair>)eGet( YamlPackage.Literals.MAPPING__ELEMENTS, true );
	}

	/**
	 * An empty mapping gives an empty string.
	 */
	@Override
	public String toString()
	{
		return getElements().stream().map( String::valueOf ).collect( Collectors.joining( "\n" ) ); //$NON-NLS-1$
	}
}
