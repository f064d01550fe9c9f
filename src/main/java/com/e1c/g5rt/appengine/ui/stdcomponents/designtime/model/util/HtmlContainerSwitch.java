package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage
 *   
 */
public class HtmlContainerSwitch<T> extends Switch<T> {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static HtmlContainerPackage modelPackage;

	/** 
	 * Creates an instance of the switch.
	 * 
	 */
	public HtmlContainerSwitch() {
        // This static is shared across instances and filled on first construction; isSwitchFor
        // compares against it.
        if (modelPackage == null) {
            modelPackage = HtmlContainerPackage.eINSTANCE;
        }
    }

    /** 
     * Checks whether this is a switch for the given package.
     * 
     */	
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Reference identity: a package that is equal but not the same object does not reach the
		// ID-based dispatch.
		return ePackage == modelPackage;
	}

	/** 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     */
	@Override
    protected T doSwitch(int classifierID, EObject theEObject) 
{
        switch (classifierID) {
             case 0: {
				// Classifier 0 is assumed to be HtmlContainerInstance; otherwise this cast throws
				// ClassCastException.
				HtmlContainerInstance htmlContainerInstance = (HtmlContainerInstance) theEObject;
				T result = caseHtmlContainerInstance(htmlContainerInstance);
				// The chain goes from the most specific type to the most general, and the first
				// non-null result wins. Moving a call changes which override takes precedence when
				// several return values.
				if (result == null)
					result = caseComponentInstance(htmlContainerInstance);
				if (result == null)
					result = caseUiComponentInstance(htmlContainerInstance);
				if (result == null)
					result = caseEG5TypedValue(htmlContainerInstance);
				if (result == null)
					result = caseINamedElement(htmlContainerInstance);
				if (result == null)
					result = caseENamedElement(htmlContainerInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
            // Any ID other than 0 goes directly to defaultCase.
            default:
				return defaultCase(theEObject);
        }
    }

    /** 
     * Returns the result of interpreting the object as an instance of '<em>Html Container Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseHtmlContainerInstance(HtmlContainerInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseENamedElement(INamedElement object) {
		// This takes utils.common INamedElement; caseINamedElement takes the core.designtime.model
		// type, and both are called for the same object.
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseINamedElement(
			com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseUiComponentInstance(UiComponentInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseComponentInstance(ComponentInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This implementation returns null;  returning a non-null result will terminate the switch, but this is the last case anyway.
     * 
     */
	@Override
	public T defaultCase(EObject object) {
		// The default null means doSwitch can return null.
		return null;
	}

}
