package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Type switch for the BlockSchema package. doSwitch tries the case methods from the most specific
 * type to the most general and returns the first non-null result. It falls back to defaultCase
 * when none gives one.
 */
public class BlockSchemaSwitch<T> extends Switch<T> {
    /**
     * The cached model package
     */
    protected static BlockSchemaPackage modelPackage;

    /**
     * Creates an instance of the switch
     */
    public BlockSchemaSwitch() {
        // Static reference shared by all instances, filled from the package singleton on first
        // construction.
        if (modelPackage == null) {
            modelPackage = BlockSchemaPackage.eINSTANCE;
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
        // Only classifier ID 0 is handled, and any other ID goes straight to defaultCase.
        switch (classifierID) {
            case 0 : {
                // The cast assumes ID 0 is the BlockSchemaInstance class. Different numbering in
                // the package would make it throw ClassCastException.
                BlockSchemaInstance blockSchemaInstance = (BlockSchemaInstance)theEObject;
                T result = caseBlockSchemaInstance(blockSchemaInstance);
                if (result == null) {
                    // The chain runs from specific to general: ComponentInstance,
                    // UiComponentInstance, EG5TypedValue, the core INamedElement, then the utils
                    // INamedElement. Reordering it changes which override wins when more than one
                    // returns non-null.
                    result = caseComponentInstance(blockSchemaInstance);
                }
                if (result == null) {
                    result = caseUiComponentInstance(blockSchemaInstance);
                }
                if (result == null) {
                    result = caseEG5TypedValue(blockSchemaInstance);
                }
                if (result == null) {
                    // caseINamedElement receives the core designtime INamedElement and
                    // caseENamedElement the com.e1c.g5rt.utils.common one. Because they share a
                    // simple name, the parameter of caseINamedElement stays fully qualified.
                    result = caseINamedElement(blockSchemaInstance);
                }
                if (result == null) {
                    result = caseENamedElement(blockSchemaInstance);
                }
                if (result == null) {
                    // Also reached when every typed case returned null, so the result of
                    // defaultCase is what the caller receives.
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance <em>Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance <em>Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseBlockSchemaInstance(BlockSchemaInstance object) {
        // Returning null is what lets the chain continue to caseComponentInstance.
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

} // BlockSchemaSwitch
