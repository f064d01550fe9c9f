package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Type switch for the ArrayDataSource package. doSwitch tries the case methods from the most
 * specific type to the most general and returns the first non-null result. If none gives one, it
 * falls back to defaultCase.
 */
public class ArrayDataSourceSwitch<T> extends Switch<T> {
    /**
     * The cached model package
     */
    protected static ArrayDataSourcePackage modelPackage;

    /**
     * Creates an instance of the switch
     */
    public ArrayDataSourceSwitch() {
        // Shared static package reference, filled from the package singleton when the first
        // instance is built.
        if (modelPackage == null) {
            modelPackage = ArrayDataSourcePackage.eINSTANCE;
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
        // Identity comparison. Classifier IDs are interpreted by this class only for classes of
        // this package.
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non-null result
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Only classifier ID 0 is handled, and every other ID goes straight to defaultCase.
        switch (classifierID) {
            case 0 : {
                // The cast relies on ID 0 being the ArrayDataSourceInstance class. Different
                // numbering in the package would make it throw ClassCastException.
                ArrayDataSourceInstance arrayDataSourceInstance = (ArrayDataSourceInstance)theEObject;
                T result = caseArrayDataSourceInstance(arrayDataSourceInstance);
                if (result == null) {
                    // The cases run from specific to general: DataSourceInstance, then
                    // BaseObjectInstance, then EG5TypedValue. Reordering them changes which
                    // override wins when more than one returns non-null.
                    result = caseDataSourceInstance(arrayDataSourceInstance);
                }
                if (result == null) {
                    result = caseBaseObjectInstance(arrayDataSourceInstance);
                }
                if (result == null) {
                    result = caseEG5TypedValue(arrayDataSourceInstance);
                }
                if (result == null) {
                    // defaultCase also runs when every typed case returned null, so its result is
                    // what the caller receives.
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance <em>Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance <em>Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseArrayDataSourceInstance(ArrayDataSourceInstance object) {
        // Returning null lets doSwitch continue to the next, more general case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance <em>Base Object Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance <em>Base Object Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseBaseObjectInstance(BaseObjectInstance object) {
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
     * Returns the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance <em>Data Source Instance</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch
     * @return the result of interpreting the object as an instance of ' {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance <em>Data Source Instance</em>}'
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public T caseDataSourceInstance(DataSourceInstance object) {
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

} // ArrayDataSourceSwitch
