package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage
 * @generated
 */
public class StandardListSwitch<T> extends Switch<T>
{


	protected static StandardListPackage modelPackage;

	public StandardListSwitch()
	{
		if (modelPackage == null) {
			modelPackage = StandardListPackage.eINSTANCE;
		}
	}

	/**
	* <!-- begin-user-doc --> <!-- end-user-doc -->
	* @parameter ePackage the package in question.
	* @return whether this is a switch for the given package.
	* @generated
	*/
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	* <!-- begin-user-doc --> <!-- end-user-doc -->
	* @parameter classifierID the ID of the classifier.
	* @return the first non-null result returned by a <code>caseXXX</code> call.
	* @generated
	*/
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID) {
			case 0: {
				StandardListInstance standardListInstance = (StandardListInstance)theEObject;
				T result = caseStandardListInstance(standardListInstance);
				if (result == null)
					result = caseListInstance(standardListInstance);
				if (result == null)
					result = caseComponentInstance(standardListInstance);
				if (result == null)
					result = caseUiComponentInstance(standardListInstance);
				if (result == null)
					result = caseEG5TypedValue(standardListInstance);
				if (result == null)
					result = caseINamedElement(standardListInstance);
				if (result == null)
					result = caseENamedElement(standardListInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Standard List Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>Standard List Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseStandardListInstance(StandardListInstance object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseEG5TypedValue(EG5TypedValue object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseENamedElement(INamedElement object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseUiComponentInstance(UiComponentInstance object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>Component Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseComponentInstance(ComponentInstance object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>List Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>List Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseListInstance(ListInstance object)
	{
		return null;
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch, but this is the last case anyway.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject)
	* @generated
	*/
	@Override
	public T defaultCase(EObject object)
	{
		return null;
	}

}
