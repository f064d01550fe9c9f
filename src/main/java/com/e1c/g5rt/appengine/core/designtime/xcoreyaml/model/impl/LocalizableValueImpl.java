package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Localizable Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LocalizableValueImpl#getValue <em>Value</em>}
 * </li>
 * </ul>
 *
 * @generated
 */
public class LocalizableValueImpl
		extends BmObject
		implements LocalizableValue
{

	protected LocalizableValueImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.LOCALIZABLE_VALUE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getValue()
	{
		return (String)eGet(XCoreYamlPackage.Literals.LOCALIZABLE_VALUE__VALUE, true);
	}

	@Override
	public void setValue(String newValue)
	{
		eSet(XCoreYamlPackage.Literals.LOCALIZABLE_VALUE__VALUE, newValue);
	}

}
