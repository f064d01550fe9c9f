package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Linear Map</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LinearMapImpl#getItems <em>Items</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class LinearMapImpl<Key, Value> extends BmObject implements LinearMap<Key, Value>
{

	protected LinearMapImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.LINEAR_MAP;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public EList<LinearMapEntry<Key, Value>> getItems()
	{
		return (EList<LinearMapEntry<Key, Value>>)eGet(XCoreYamlPackage.Literals.LINEAR_MAP__ITEMS, true);
	}

} // LinearMapImpl
