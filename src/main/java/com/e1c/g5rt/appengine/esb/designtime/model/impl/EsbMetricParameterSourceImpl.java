package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Metric Parameter Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbMetricParameterSourceImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbMetricParameterSourceImpl#getParameterValueSource <em>Parameter Value Source</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EsbMetricParameterSourceImpl
	extends ENamedElementImpl
	implements EsbMetricParameterSource
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EsbMetricParameterSourceImpl()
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
		return IntegrationProcessPackage.Literals.ESB_METRIC_PARAMETER_SOURCE;
	}

	@Override
	public String getName()
	{
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IEsbValueSource getParameterValueSource()
	{
		return (IEsbValueSource)eGet(IntegrationProcessPackage.Literals.ESB_METRIC_PARAMETER_SOURCE__PARAMETER_VALUE_SOURCE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setParameterValueSource(IEsbValueSource newParameterValueSource)
	{
		eSet(IntegrationProcessPackage.Literals.ESB_METRIC_PARAMETER_SOURCE__PARAMETER_VALUE_SOURCE, newParameterValueSource);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Term getNameTerm()
	{
		String result = getName();
		if (result == null)
			return Term.EMPTY;
		else
			return Term.term(getName());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 0: // getNameTerm
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EsbMetricParameterSourceImpl
