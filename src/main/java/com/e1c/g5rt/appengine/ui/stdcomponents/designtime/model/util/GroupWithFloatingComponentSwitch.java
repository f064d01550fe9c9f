package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage
 *   
 */
public class GroupWithFloatingComponentSwitch<T> extends Switch<T> {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static GroupWithFloatingComponentPackage modelPackage;

	/** 
	 * Creates an instance of the switch.
	 * 
	 */
	public GroupWithFloatingComponentSwitch() {
        // This static is shared by all instances of this switch and filled by the first
        // constructor; isSwitchFor depends on it being set before doSwitch runs.
        if (modelPackage == null) {
            modelPackage = GroupWithFloatingComponentPackage.eINSTANCE;
        }
    }

    /** 
     * Checks whether this is a switch for the given package.
     * 
     */	
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity check: only this exact package object gets the ID-based dispatch below; objects
		// from other packages are walked up their supertypes by the base Switch.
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
				// This cast relies on classifier 0 of this package being
				// GroupWithFloatingComponentInstance; any other class throws ClassCastException.
				GroupWithFloatingComponentInstance groupWithFloatingComponentInstance = (GroupWithFloatingComponentInstance) theEObject;
				T result = caseGroupWithFloatingComponentInstance(groupWithFloatingComponentInstance);
				// The calls go from the concrete type up through ComponentInstance,
				// UiComponentInstance, EG5TypedValue and the two named-element types. The first
				// non-null result stops the chain, so an override on a more specific type hides
				// the general ones.
				if (result == null)
					result = caseComponentInstance(groupWithFloatingComponentInstance);
				if (result == null)
					result = caseUiComponentInstance(groupWithFloatingComponentInstance);
				if (result == null)
					result = caseEG5TypedValue(groupWithFloatingComponentInstance);
				if (result == null)
					result = caseINamedElement(groupWithFloatingComponentInstance);
				if (result == null)
					result = caseENamedElement(groupWithFloatingComponentInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
            // Unlisted classifier IDs bypass every caseXXX and get only defaultCase.
            default:
				return defaultCase(theEObject);
        }
    }

    /** 
     * Returns the result of interpreting the object as an instance of '<em>Group With Floating Component Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseGroupWithFloatingComponentInstance(GroupWithFloatingComponentInstance object) {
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
		// The parameter here is the utils.common INamedElement, while caseINamedElement takes the
		// core.designtime.model type; the chain calls both with the same object.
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
		// This returns null by default, so doSwitch returns null when no override produces a
		// value.
		return null;
	}

}
