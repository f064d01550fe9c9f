package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Linear Map Entry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LinearMapEntryImpl#getKey <em>Key</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LinearMapEntryImpl#getValue
 * <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LinearMapEntryImpl<Key, Value>
		extends BmObject
		implements LinearMapEntry<Key, Value>
{

	protected LinearMapEntryImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public Key getKey()
	{
		return (Key)eGet(XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY, true);
	}

	@Override
	public void setKey(Key newKey)
	{
		eSet(XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY, newKey);
	}

	@Override
	public Value getValue()
	{
		return (Value)eGet(XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE, true);
	}

	@Override
	public void setValue(Value newValue)
	{
		eSet(XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__VALUE, newValue);
	}

} // LinearMapEntryImpl
