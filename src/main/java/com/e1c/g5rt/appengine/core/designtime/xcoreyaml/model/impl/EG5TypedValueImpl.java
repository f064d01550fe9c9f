package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>EG5 Typed Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl#getG5Type
 * <em>G5 Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class EG5TypedValueImpl
		extends BmObject
		implements EG5TypedValue
{

	protected EG5TypedValueImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.EG5_TYPED_VALUE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public IG5Type getG5Type()
	{
		return (IG5Type)eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newG5Type)
	{
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newG5Type);
	}

}
