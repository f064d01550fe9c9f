package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link GlobalClientEventParameterDescriptorImpl#getName() <em>Name</em>}</li>
 *   <li>{@link GlobalClientEventParameterDescriptorImpl#getTypeNames() <em>Type Names</em>}</li>
 *   <li>{@link GlobalClientEventParameterDescriptorImpl#getDefaultValue() <em>Default Value</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class GlobalClientEventParameterDescriptorImpl extends ENamedElementImpl implements GlobalClientEventParameterDescriptor
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GlobalClientEventParameterDescriptorImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName()
	{
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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
	public G5TypeSet getTypeNames()
	{
		return (G5TypeSet)eGet(GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__TYPE_NAMES, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTypeNames(G5TypeSet newTypeNames)
	{
		eSet(GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__TYPE_NAMES, newTypeNames);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject getDefaultValue()
	{
		return (EObject)eGet(GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__DEFAULT_VALUE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefaultValue(EObject newDefaultValue)
	{
		eSet(GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__DEFAULT_VALUE, newDefaultValue);
	}

	@Override
	public Term getNameTerm() {
		String name = this.getName();
		if (name == null)
			return Term.EMPTY;
		return Term.term(this.getName());
	}

	@Override
	public boolean isReadOnly() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isStandard() {
		return !(this instanceof IRegularAttributeDescriptor);
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString() {
		return getNameTerm().en() + " : " + this.getTypeNames();
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class)
		{
			switch (derivedFeatureID)
			{
				case 0: return 0; // name
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 0; // name
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class)
		{
			switch (baseOperationID)
			{
				case 0: return 7; // getNameTerm
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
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
			case 1:
				return isReadOnly();
			case 2:
				return isStandard();
			case 3:
				return getVisibilityScope();
			case 4:
				return toString();
			case 7:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //GlobalClientEventParameterDescriptorImpl
