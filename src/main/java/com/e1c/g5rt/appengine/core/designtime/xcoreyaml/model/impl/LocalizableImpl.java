package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Localizable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LocalizableImpl#getValue <em>Value</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.LocalizableImpl#isIsLocalizedStringId
 * <em>Is Localized String Id</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class LocalizableImpl extends BmObject implements Localizable
{

	protected LocalizableImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.LOCALIZABLE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getValue()
	{
		return (String)eGet(XCoreYamlPackage.Literals.LOCALIZABLE__VALUE, true);
	}

	@Override
	public void setValue(String newValue)
	{
		eSet(XCoreYamlPackage.Literals.LOCALIZABLE__VALUE, newValue);
	}

	@Override
	public boolean isIsLocalizedStringId()
	{
		return (Boolean)eGet(XCoreYamlPackage.Literals.LOCALIZABLE__IS_LOCALIZED_STRING_ID, true);
	}

	@Override
	public void setIsLocalizedStringId(boolean newIsLocalizedStringId)
	{
		eSet(XCoreYamlPackage.Literals.LOCALIZABLE__IS_LOCALIZED_STRING_ID,
			newIsLocalizedStringId);
	}

} // LocalizableImpl
