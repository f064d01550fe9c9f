package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Process Parameter Value Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbProcessParameterValueSourceImpl#getParameterName <em>Parameter Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EsbProcessParameterValueSourceImpl
	extends BmObject
	implements EsbProcessParameterValueSource
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EsbProcessParameterValueSourceImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return IntegrationProcessPackage.Literals.ESB_PROCESS_PARAMETER_VALUE_SOURCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getParameterName()
	{
		return (String)eGet(IntegrationProcessPackage.Literals.ESB_PROCESS_PARAMETER_VALUE_SOURCE__PARAMETER_NAME, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setParameterName(String newParameterName)
	{
		eSet(IntegrationProcessPackage.Literals.ESB_PROCESS_PARAMETER_VALUE_SOURCE__PARAMETER_NAME, newParameterName);
	}

} //EsbProcessParameterValueSourceImpl
