package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Binding Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.DataBindingValueImpl#getBinding
 * <em>Binding</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataBindingValueImpl
		extends BmObject
		implements DataBindingValue
{

	protected DataBindingValueImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.DATA_BINDING_VALUE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getBinding()
	{
		return (String)eGet(XCoreYamlPackage.Literals.DATA_BINDING_VALUE__BINDING, true);
	}

	@Override
	public void setBinding(String newBinding)
	{
		eSet(XCoreYamlPackage.Literals.DATA_BINDING_VALUE__BINDING, newBinding);
	}

}
