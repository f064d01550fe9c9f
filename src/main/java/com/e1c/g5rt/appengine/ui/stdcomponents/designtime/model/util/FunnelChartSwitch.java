package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches an object of the funnel chart package to the case for its most specific type, then to
 * more general ones until a case returns non-null.
 */
public class FunnelChartSwitch<T>
        extends Switch<T>
{

    /**
     * Shared by all instances and compared by identity in isSwitchFor.
     */
    protected static FunnelChartPackage modelPackage;

    public FunnelChartSwitch()
    {
        // Every constructor assigns the same eINSTANCE, so a repeated assignment leaves the value
        // unchanged.
        if (modelPackage == null)
        {
            modelPackage = FunnelChartPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        // Only objects whose EClass belongs to this exact package instance reach the classifier-ID
        // dispatch below. Others follow the inherited supertype walk, which ends in defaultCase.
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            // funnel chart instance classifier
            case 0: {
                // The cast assumes classifier 0 is FunnelChartInstance; any other class with this
                // ID would throw ClassCastException.
                FunnelChartInstance funnelChartInstance = (FunnelChartInstance) theEObject;
                // Order runs from most to least specific across nine steps: funnel, serial chart,
                // chart, component, UI component, typed value, the two named-element cases, then
                // defaultCase.
                T result = caseFunnelChartInstance(funnelChartInstance);
                if (result == null)
                {
                    // SerialChartInstance is tried before ChartInstance, so an override of
                    // caseSerialChartInstance wins over caseChartInstance for funnel charts.
                    result = caseSerialChartInstance(funnelChartInstance);
                }
                if (result == null)
                {
                    result = caseChartInstance(funnelChartInstance);
                }
                if (result == null)
                {
                    result = caseComponentInstance(funnelChartInstance);
                }
                if (result == null)
                {
                    result = caseUiComponentInstance(funnelChartInstance);
                }
                if (result == null)
                {
                    result = caseEG5TypedValue(funnelChartInstance);
                }
                if (result == null)
                {
                    // caseINamedElement takes the core.designtime.model type and runs before
                    // caseENamedElement, which takes the utils.common type.
                    result = caseINamedElement(funnelChartInstance);
                }
                if (result == null)
                {
                    result = caseENamedElement(funnelChartInstance);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                // Any classifier ID other than 0 goes straight to defaultCase, skipping all typed
                // cases.
                return defaultCase(theEObject);
        }
    }

    /**
     * @param object
     *            the target of the switch.
     */
    public T caseFunnelChartInstance(FunnelChartInstance object)
    {
        // Returns null so dispatch falls through to caseSerialChartInstance; override to handle
        // funnel charts ahead of all chart supertypes.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EG5 Typed
     * Value</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EG5 Typed
     *         Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEG5TypedValue(EG5TypedValue object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed
     *         Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseENamedElement(INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed
     *         Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>UI Component
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>UI Component
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUiComponentInstance(UiComponentInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Component
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Component
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseComponentInstance(ComponentInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Chart
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Chart
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseChartInstance(ChartInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Serial Chart
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Serial Chart
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseSerialChartInstance(SerialChartInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>
     * '. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch, but this is the last case anyway. <!--
     * end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>
     *         '.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }

}
