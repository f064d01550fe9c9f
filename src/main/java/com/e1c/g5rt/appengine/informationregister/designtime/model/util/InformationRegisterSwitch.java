package com.e1c.g5rt.appengine.informationregister.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage
 * @generated
 */
public class InformationRegisterSwitch<T> extends Switch<T>
{
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static InformationRegisterPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public InformationRegisterSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = InformationRegisterPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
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
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call. 
     *         @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case 0:
            {
                InformationRegisterTypeOptionsDescriptor informationRegisterTypeOptionsDescriptor =
                    (InformationRegisterTypeOptionsDescriptor)theEObject;
                T result =
                    caseInformationRegisterTypeOptionsDescriptor(informationRegisterTypeOptionsDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                InformationRegisterTypesOptionsDescriptor informationRegisterTypesOptionsDescriptor =
                    (InformationRegisterTypesOptionsDescriptor)theEObject;
                T result =
                    caseInformationRegisterTypesOptionsDescriptor(informationRegisterTypesOptionsDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                InformationRegisterDimensionDescriptor informationRegisterDimensionDescriptor =
                    (InformationRegisterDimensionDescriptor)theEObject;
                T result =
                    caseInformationRegisterDimensionDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseRegularStorableAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseIAttributeUiInfoDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseIFillOnCopyItem(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseRegularAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseIReferenceIntegrityControl(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseIRegularStorableAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseIRegularAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseIIdentifiedElement(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseINamedElement(informationRegisterDimensionDescriptor);
                if (result == null)
                    result =
                        caseIStorableAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseITypeFacetsHolder(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseIAttributeDescriptor(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseENamedElement(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = caseEHaveVisibilityScope(informationRegisterDimensionDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                InformationRegisterResourceDescriptor informationRegisterResourceDescriptor =
                    (InformationRegisterResourceDescriptor)theEObject;
                T result =
                    caseInformationRegisterResourceDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseRegularStorableAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseIAttributeUiInfoDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseIFillOnCopyItem(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseRegularAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseIReferenceIntegrityControl(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseIRegularStorableAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseIRegularAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseIIdentifiedElement(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseINamedElement(informationRegisterResourceDescriptor);
                if (result == null)
                    result =
                        caseIStorableAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseITypeFacetsHolder(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseIAttributeDescriptor(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseENamedElement(informationRegisterResourceDescriptor);
                if (result == null)
                    result = caseEHaveVisibilityScope(informationRegisterResourceDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 4:
            {
                InformationRegisterAttributeDescriptor informationRegisterAttributeDescriptor =
                    (InformationRegisterAttributeDescriptor)theEObject;
                T result =
                    caseInformationRegisterAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseRegularStorableAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseIAttributeUiInfoDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseIFillOnCopyItem(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseRegularAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseIReferenceIntegrityControl(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseIRegularStorableAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseIRegularAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseIIdentifiedElement(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseINamedElement(informationRegisterAttributeDescriptor);
                if (result == null)
                    result =
                        caseIStorableAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseITypeFacetsHolder(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseIAttributeDescriptor(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseENamedElement(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = caseEHaveVisibilityScope(informationRegisterAttributeDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 5:
            {
                InformationRegisterDescriptorBase informationRegisterDescriptorBase =
                    (InformationRegisterDescriptorBase)theEObject;
                T result = caseInformationRegisterDescriptorBase(informationRegisterDescriptorBase);
                if (result == null)
                    result =
                        caseProjectElementWithRedefinableHandlers(informationRegisterDescriptorBase);
                if (result == null)
                    result = caseProjectElementDescriptor(informationRegisterDescriptorBase);
                if (result == null)
                    result = caseProjectItem(informationRegisterDescriptorBase);
                if (result == null)
                    result = caseINamedElement(informationRegisterDescriptorBase);
                if (result == null)
                    result = caseIHaveIdeProjectItem(informationRegisterDescriptorBase);
                if (result == null)
                    result = caseENamedElement(informationRegisterDescriptorBase);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 6:
            {
                InformationRegisterNativeDescriptor informationRegisterNativeDescriptor =
                    (InformationRegisterNativeDescriptor)theEObject;
                T result = caseInformationRegisterNativeDescriptor(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseInformationRegisterDescriptorBase(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseNativeProjectElementDescriptor(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseIClientRecordEntity(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseITypeOptionsHolder(informationRegisterNativeDescriptor);
                if (result == null)
                    result =
                        caseProjectElementWithRedefinableHandlers(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseIIdentifiedElement(informationRegisterNativeDescriptor);
                if (result == null)
                    result =
                        caseIHaveVisibilityProperty(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseIClientEntity(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseProjectElementDescriptor(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseProjectItem(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseINamedElement(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseIHaveIdeProjectItem(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseEHaveVisibilityScope(informationRegisterNativeDescriptor);
                if (result == null)
                    result = caseENamedElement(informationRegisterNativeDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 7:
            {
                InformationRegisterAccessControl informationRegisterAccessControl =
                    (InformationRegisterAccessControl)theEObject;
                T result = caseInformationRegisterAccessControl(informationRegisterAccessControl);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 8:
            {
                InformationRegisterAccessControlDescriptor informationRegisterAccessControlDescriptor =
                    (InformationRegisterAccessControlDescriptor)theEObject;
                T result =
                    caseInformationRegisterAccessControlDescriptor(informationRegisterAccessControlDescriptor);
                if (result == null)
                    result = caseAccessControlDescriptor(informationRegisterAccessControlDescriptor);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Type Options Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Type Options Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterTypeOptionsDescriptor(
        InformationRegisterTypeOptionsDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Types Options Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Types Options Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterTypesOptionsDescriptor(
        InformationRegisterTypesOptionsDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Dimension Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Dimension Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterDimensionDescriptor(
        InformationRegisterDimensionDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Resource Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Resource Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterResourceDescriptor(
        InformationRegisterResourceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterAttributeDescriptor(
        InformationRegisterAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Descriptor Base</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Descriptor Base</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterDescriptorBase(InformationRegisterDescriptorBase object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Native Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Native Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterNativeDescriptor(InformationRegisterNativeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Access Control</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Access Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterAccessControl(InformationRegisterAccessControl object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Information Register Access Control Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Information Register Access Control Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseInformationRegisterAccessControlDescriptor(
        InformationRegisterAccessControlDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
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
     * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeDescriptor(IAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIIdentifiedElement(IIdentifiedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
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
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularAttributeDescriptor(RegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIReferenceIntegrityControl(IReferenceIntegrityControl object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeFacetsHolder(ITypeFacetsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIFillOnCopyItem(IFillOnCopyItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectItem(ProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementDescriptor(ProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntity(IClientEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Record Entity</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Record Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIClientRecordEntity(IClientRecordEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeOptionsHolder(ITypeOptionsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAccessControlDescriptor(AccessControlDescriptor object)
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
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }

} //InformationRegisterSwitch
