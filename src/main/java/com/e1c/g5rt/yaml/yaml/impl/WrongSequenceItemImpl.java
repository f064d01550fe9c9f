/*
 * A sequence element that wraps another SequenceItem through the WRONG_SEQUENCE_ITEM__ITEM
 * feature.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.WrongSequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class WrongSequenceItemImpl extends SequenceItemImpl implements WrongSequenceItem
{
	protected WrongSequenceItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.WRONG_SEQUENCE_ITEM;
	}

	/**
	 * With no toString of its own, this node's text is EMF's default object text rather than the
	 * wrapped item's YAML.
	 */
	@Override
	public SequenceItem getItem()
	{
		return (SequenceItem)eGet( YamlPackage.Literals.WRONG_SEQUENCE_ITEM__ITEM, true );
	}

	@Override
	public void setItem( SequenceItem value )
	{
		eSet( YamlPackage.Literals.WRONG_SEQUENCE_ITEM__ITEM, value );
	}

}
