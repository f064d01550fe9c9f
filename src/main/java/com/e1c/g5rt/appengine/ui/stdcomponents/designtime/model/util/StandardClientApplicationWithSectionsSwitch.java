package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage
 * @generated
 */
public class StandardClientApplicationWithSectionsSwitch<T> extends Switch<T>
{


	protected static StandardClientApplicationWithSectionsPackage modelPackage;

	public StandardClientApplicationWithSectionsSwitch()
	{
		if (modelPackage == null) {
			modelPackage = StandardClientApplicationWithSectionsPackage.eINSTANCE;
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
				StandardClientApplicationWithSectionsInstance standardClientApplicationWithSectionsInstance = (StandardClientApplicationWithSectionsInstance)theEObject;
				T result = caseStandardClientApplicationWithSectionsInstance(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseClientApplicationInstance(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseComponentInstance(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseUiComponentInstance(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseEG5TypedValue(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseINamedElement(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = caseENamedElement(standardClientApplicationWithSectionsInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	* Returns the result of interpreting the object as an instance of '<em>Standard Client Application With Sections Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>Standard Client Application With Sections Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseStandardClientApplicationWithSectionsInstance(StandardClientApplicationWithSectionsInstance object)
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
	* Returns the result of interpreting the object as an instance of '<em>Client Application Instance</em>'.
	* <!-- begin-user-doc -->
	* This implementation returns null;
	* returning a non-null result will terminate the switch.
	* <!-- end-user-doc -->
	* @param object the target of the switch.
	* @return the result of interpreting the object as an instance of '<em>Client Application Instance</em>'.
	* @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	* @generated
	*/
	public T caseClientApplicationInstance(ClientApplicationInstance object)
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
