package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Linear Enum Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LinearEnumItemImpl#getValue <em>Value</em>}
 * </li>
 * </ul>
 *
 * @generated
 */
public class LinearEnumItemImpl
		extends BmObject
		implements LinearEnumItem
{

	protected LinearEnumItemImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.LINEAR_ENUM_ITEM;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public IG5EnumItem getValue()
	{
		return (IG5EnumItem)eGet(XCoreYamlPackage.Literals.LINEAR_ENUM_ITEM__VALUE, true);
	}

	@Override
	public void setValue(IG5EnumItem newValue)
	{
		eSet(XCoreYamlPackage.Literals.LINEAR_ENUM_ITEM__VALUE, newValue);
	}

}
