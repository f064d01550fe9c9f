package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage
 *   
 */
public class GroupSwitch<T> extends Switch<T> {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static GroupPackage modelPackage;

	/** 
	 * Creates an instance of the switch.
	 * 
	 */
	public GroupSwitch() {
        // The static cache is shared by every GroupSwitch; the first constructor fills it from
        // eINSTANCE and later ones reuse it, so isSwitchFor never compares against null once an
        // instance exists.
        if (modelPackage == null) {
            modelPackage = GroupPackage.eINSTANCE;
        }
    }

    /** 
     * Checks whether this is a switch for the given package.
     * 
     */	
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// This compares references, not equality: only this exact package object routes to the
		// ID-based doSwitch, and for other packages the base Switch climbs to supertypes.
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
				// Classifier 0 of this package must be GroupInstance, or this cast throws
				// ClassCastException.
				GroupInstance groupInstance = (GroupInstance) theEObject;
				T result = caseGroupInstance(groupInstance);
				// The fallback runs from the most specific type outward. An override earlier in
				// the chain hides every later one, so reordering these calls changes which result
				// wins.
				if (result == null)
					result = caseComponentInstance(groupInstance);
				if (result == null)
					result = caseUiComponentInstance(groupInstance);
				if (result == null)
					result = caseEG5TypedValue(groupInstance);
				if (result == null)
					result = caseINamedElement(groupInstance);
				if (result == null)
					result = caseENamedElement(groupInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
            // Any classifier ID other than 0 skips every caseXXX method and goes straight to
            // defaultCase.
            default:
				return defaultCase(theEObject);
        }
    }

    /** 
     * Returns the result of interpreting the object as an instance of '<em>Group Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseGroupInstance(GroupInstance object) {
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
		// This takes the utils.common INamedElement imported above, while caseINamedElement takes
		// the core.designtime.model one; both are tried for the same object.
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
		// This returns null by default, so doSwitch yields null when no override answers.
		return null;
	}

}
