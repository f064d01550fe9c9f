/*
 * Common base of the elements a sequence can hold. It adds no features, only its own EClass,
 * SEQUENCE_ITEM.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class SequenceItemImpl extends YamlNodeImpl implements SequenceItem
{
	protected SequenceItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.SEQUENCE_ITEM;
	}

}
