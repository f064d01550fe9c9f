/*
 * A block sequence of SequenceItem elements, written one item per line behind a dash.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class SequenceImpl extends YamlNodeImpl implements Sequence
{
	protected SequenceImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.SEQUENCE;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<SequenceItem> getElements()
	{
		return (EList<SequenceItem>)eGet( YamlPackage.Literals.SEQUENCE__ELEMENTS, true );
	}

	@Override
	public String toString()
	{
		// Each line break inside an item is followed by two spaces, so the item's later lines line
		// up under its first. For example, items a and a mapping "k: 1\nm: 2" give "- a\n- k: 1\n
		// m: 2".
		return getElements().stream().map( item -> "- " + String.valueOf( item ).replace( "\n", "\n  " ) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			.collect( Collectors.joining( "\n" ) ); //$NON-NLS-1$
	}
}
