package com.e1c.g5rt.appengine.accesscontrol.designtime.model.util;

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/** 
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage
 * @generated
 */
public class PrivilegeOnElementSwitch<T> extends Switch<T>
{
	/** 
	 * The cached model package. 
	 * @generated
	 */
	protected static PrivilegeOnElementPackage modelPackage;

	/** 
	 * Creates an instance of the switch. 
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrivilegeOnElementSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = PrivilegeOnElementPackage.eINSTANCE;
		}
	}

	/** 
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/** 
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			// PrivilegeOnElementDescriptor
			case 0:
			{
				PrivilegeOnElementDescriptor privilegeOnElementDescriptor = (PrivilegeOnElementDescriptor)theEObject;
				T result = casePrivilegeOnElementDescriptor(privilegeOnElementDescriptor);
				if (result == null) result = caseEnumerationDescriptorBase(privilegeOnElementDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(privilegeOnElementDescriptor);
				if (result == null) result = caseIIdentifiedElement(privilegeOnElementDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(privilegeOnElementDescriptor);
				if (result == null) result = caseProjectElementDescriptor(privilegeOnElementDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(privilegeOnElementDescriptor);
				if (result == null) result = caseProjectItem(privilegeOnElementDescriptor);
				if (result == null) result = caseINamedElement(privilegeOnElementDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(privilegeOnElementDescriptor);
				if (result == null) result = caseENamedElement(privilegeOnElementDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Privilege On Element Descriptor</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Privilege On Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T casePrivilegeOnElementDescriptor(PrivilegeOnElementDescriptor object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseENamedElement(INamedElement object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration Descriptor Base</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseEnumerationDescriptorBase(EnumerationDescriptorBase object)
	{
		return null;
	}

	/** 
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object)
	{
		return null;
	}

}
