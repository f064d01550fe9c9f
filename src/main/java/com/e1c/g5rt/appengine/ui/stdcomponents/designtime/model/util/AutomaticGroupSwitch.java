package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Type switch for the AutomaticGroup package. doSwitch tries the case methods from the most
 * specific type to the most general and returns the first non-null result. It falls back to
 * defaultCase when every case returns null.
 */
public class AutomaticGroupSwitch<T> extends Switch<T> {
    /**
     * The cached model package
     */
    protected static AutomaticGroupPackage modelPackage;

    /**
     * Creates an instance of the switch
     */
    public AutomaticGroupSwitch() {
        // Shared static reference, filled from the package singleton on first construction and
        // reused afterwards.
        if (modelPackage == null) {
            modelPackage = AutomaticGroupPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package
     * 
     * @param ePackage the package in question
     * @return whether this is a switch for the given package
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        // Identity comparison with the cached package. Classifier IDs are interpreted here only
        // for classes of this package.
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non-null result
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Only classifier ID 0 is handled, and any other ID goes directly to defaultCase.
        switch (classifierID) {
            case 0 : {
                // The cast assumes ID 0 is the AutomaticGroupInstance class. Different numbering
                // in the package would make it throw ClassCastException.
                AutomaticGroupInstance automaticGroupInstance = (AutomaticGroupInstance)theEObject;
                T result = caseAutomaticGroupInstance(automaticGroupInstance);
                if (result == null) {
                    // The chain runs from specific to general: GroupInstance, ComponentInstance,
                    // UiComponentInstance, EG5TypedValue, the core INamedElement, then the utils
                    // INamedElement. Reordering it changes which override wins when more than one
                    // returns non-null.
                    result = caseGroupInstance(automaticGroupInstance);
                }
                if (result == null) {
                    result = caseComponentInstance(automaticGroupInstance);
                }
                if (result == null) {
                    result = caseUiComponentInstance(automaticGroupInstance);
                }
                if (result == null) {
                    result = caseEG5TypedValue(automaticGroupInstance);
                }
                if (result == null) {
                    // caseINamedElement takes the core designtime INamedElement and
                    // caseENamedElement takes the com.e1c.g5rt.utils.common one. Because the two
                    // share a simple name, the parameter of caseINamedElement stays fully
                    // qualified.
                    result = caseINamedElement(automaticGroupInstance);
                }
                if (result == null) {
                    result = caseENamedElement(automaticGroupInstance);
                }
                if (result == null) {
                    // Also reached when every typed case returned null, so the result of
                    // defaultCase is what the caller gets.
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance <em>Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance <em>Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseAutomaticGroupInstance(AutomaticGroupInstance object) {
        // Returning null is what lets the chain continue to caseGroupInstance.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseEG5TypedValue(EG5TypedValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseENamedElement(INamedElement object) {
        // Last typed case in the chain. A null here passes control to defaultCase.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseUiComponentInstance(UiComponentInstance object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseComponentInstance(ComponentInstance object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance <em>Group Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance <em>Group Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseGroupInstance(GroupInstance object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} // AutomaticGroupSwitch
