package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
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
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage
 * @generated
 */
public class CustomTableColumnSwitch<T> extends Switch<T> {

    /**
     * <!-- begin-user-doc -->
     * The cached model package
     * <!-- end-user-doc -->
     * @generated
     */
    protected static CustomTableColumnPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the switch.
     * <!-- end-user-doc -->
     * @generated
     */
    public CustomTableColumnSwitch() {
        if (modelPackage == null) {
            modelPackage = CustomTableColumnPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Checks whether this is a switch for the given package.
     * <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    /**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: { // CustomTableColumnInstance
                CustomTableColumnInstance customTableColumnInstance = (CustomTableColumnInstance)theEObject;
                T result = caseCustomTableColumnInstance(customTableColumnInstance);
                if (result == null) result = caseTableColumnInstance(customTableColumnInstance);
                if (result == null) result = caseComponentInstance(customTableColumnInstance);
                if (result == null) result = caseUiComponentInstance(customTableColumnInstance);
                if (result == null) result = caseEG5TypedValue(customTableColumnInstance);
                if (result == null) result = caseINamedElement(customTableColumnInstance);
                if (result == null) result = caseENamedElement(customTableColumnInstance);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Custom Table Column Instance</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Custom Table Column Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseCustomTableColumnInstance(CustomTableColumnInstance object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEG5TypedValue(EG5TypedValue object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseENamedElement(INamedElement object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Component Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseUiComponentInstance(UiComponentInstance object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Component Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util.CustomTableColumnSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseComponentInstance(ComponentInstance object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Table Column Instance</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table Column Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTableColumnInstance(TableColumnInstance object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-model-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-model-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //CustomTableColumnSwitch
