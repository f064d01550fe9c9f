/*
 * One entry of a mapping: a Scalar key, an optional value tag and a YamlNode value, all dynamic
 * EMF features. Being a SequenceItemImpl, a pair may also stand directly in a sequence.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class KeyValuePairImpl extends SequenceItemImpl implements KeyValuePair
{
	protected KeyValuePairImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.KEY_VALUE_PAIR;
	}

	@Override
	public Scalar getKey()
	{
		return (Scalar)eGet( YamlPackage.Literals.KEY_VALUE_PAIR__KEY, true );
	}

	@Override
	public void setKey( Scalar value )
	{
		eSet( YamlPackage.Literals.KEY_VALUE_PAIR__KEY, value );
	}

	@Override
	public ValueTag getTag()
	{
		return (ValueTag)eGet( YamlPackage.Literals.KEY_VALUE_PAIR__TAG, true );
	}

	@Override
	public void setTag( ValueTag value )
	{
		eSet( YamlPackage.Literals.KEY_VALUE_PAIR__TAG, value );
	}

	@Override
	public YamlNode getValue()
	{
		return (YamlNode)eGet( YamlPackage.Literals.KEY_VALUE_PAIR__VALUE, true );
	}

	@Override
	public void setValue( YamlNode value )
	{
		eSet( YamlPackage.Literals.KEY_VALUE_PAIR__VALUE, value );
	}

	@Override
	public String toString()
	{
		// The value's text is built once, and a missing value renders as "null".
		String value = String.valueOf( getValue() );
		// A block mapping or block sequence starts on a new line with every line indented two
		// spaces. For example, key k with sequence "- a\n- b" gives "k:\n  - a\n  - b", while a
		// flow map {x: 1} or a scalar stays on one line as "k: {x: 1}". The tag is never written.
		if( getValue() instanceof Mapping && !( getValue() instanceof FlowMap )
			|| getValue() instanceof Sequence && !( getValue() instanceof FlowSequence ) )
			return getKey() + ":\n  " + value.replace( "\n", "\n  " ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return getKey() + ": " + value; //$NON-NLS-1$
	}
}
