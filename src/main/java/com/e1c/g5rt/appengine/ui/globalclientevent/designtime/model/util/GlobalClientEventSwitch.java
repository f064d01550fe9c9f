package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch doSwitch(object)} to invoke
 * the <code>caseXXX</code> method for each class of the model, starting with the
 * actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch. <!--
 * end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage
 * @generated
 */
public class GlobalClientEventSwitch<T> extends Switch<T>
{
    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static GlobalClientEventPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public GlobalClientEventSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = GlobalClientEventPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            // GlobalClientEventDescriptor
            case 0:
            {
                GlobalClientEventDescriptor globalClientEventDescriptor = (GlobalClientEventDescriptor)theEObject;
                T result = caseGlobalClientEventDescriptor(globalClientEventDescriptor);
                if (result == null) result = caseNativeProjectElementDescriptor(globalClientEventDescriptor);
                if (result == null) result = caseProjectElementWithAppointedHandlers(globalClientEventDescriptor);
                if (result == null) result = caseIIdentifiedElement(globalClientEventDescriptor);
                if (result == null) result = caseIHaveVisibilityProperty(globalClientEventDescriptor);
                if (result == null) result = caseProjectElementDescriptor(globalClientEventDescriptor);
                if (result == null) result = caseEHaveVisibilityScope(globalClientEventDescriptor);
                if (result == null) result = caseProjectItem(globalClientEventDescriptor);
                if (result == null) result = caseINamedElement(globalClientEventDescriptor);
                if (result == null) result = caseIHaveIdeProjectItem(globalClientEventDescriptor);
                if (result == null) result = caseENamedElement(globalClientEventDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // GlobalClientEventParameterDescriptor
            case 1:
            {
                GlobalClientEventParameterDescriptor globalClientEventParameterDescriptor = (GlobalClientEventParameterDescriptor)theEObject;
                T result = caseGlobalClientEventParameterDescriptor(globalClientEventParameterDescriptor);
                if (result == null) result = caseIRegularAttributeDescriptor(globalClientEventParameterDescriptor);
                if (result == null) result = caseISingleNamedElement(globalClientEventParameterDescriptor);
                if (result == null) result = caseIAttributeDescriptor(globalClientEventParameterDescriptor);
                if (result == null) result = caseENamedElement(globalClientEventParameterDescriptor);
                if (result == null) result = caseEHaveVisibilityScope(globalClientEventParameterDescriptor);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Global Client Event Descriptor</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Global Client Event Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseGlobalClientEventDescriptor(GlobalClientEventDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Global Client Event Parameter Descriptor</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Global Client Event Parameter Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseGlobalClientEventParameterDescriptor(GlobalClientEventParameterDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Identified Element</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Identified Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIIdentifiedElement(IIdentifiedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Have Visibility Scope</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Have Visibility Scope</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Have Visibility Property</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Have Visibility Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Item</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectItem(ProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Named Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Named Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseENamedElement(INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Named Element</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Named Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Have Ide Project Item</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Have Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Project Element Descriptor</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementDescriptor(ProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Native Project Element Descriptor</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Native Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Project Element With Appointed Handlers</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Project Element With Appointed Handlers</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Attribute Descriptor</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeDescriptor(IAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Regular Attribute Descriptor</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Regular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Single Named Element</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>Single Named Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseISingleNamedElement(ISingleNamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch, but this is the
     * last case anyway. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '
     *         <em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }
}
