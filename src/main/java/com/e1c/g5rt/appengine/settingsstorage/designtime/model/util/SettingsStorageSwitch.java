package com.e1c.g5rt.appengine.settingsstorage.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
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
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to
 * invoke the <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and proceeding up
 * the inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
@SuppressWarnings("javadoc")
public class SettingsStorageSwitch<T>
    extends Switch<T>
{

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected static SettingsStoragePackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public SettingsStorageSwitch()
    {
        super();
        if (modelPackage == null)
        {
            modelPackage = SettingsStoragePackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(
        int classifierID,
        EObject theEObject)
    {
        switch (classifierID)
        {
            case 0:
            {
                SettingsStorageDescriptorBase settingsStorageDescriptorBase =
                    (SettingsStorageDescriptorBase) theEObject;
                T result = caseSettingsStorageDescriptorBase(settingsStorageDescriptorBase);
                if (result == null)
                {
                    result = caseILockSpaceContainer(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectElementWithRedefinableHandlers(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectElementDescriptor(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectItem(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseINamedElement(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIHaveIdeProjectItem(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = caseENamedElement(settingsStorageDescriptorBase);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 1:
            {
                SettingsStorageTypesOptionsDescriptor settingsStorageTypesOptionsDescriptor =
                    (SettingsStorageTypesOptionsDescriptor) theEObject;
                T result = caseSettingsStorageTypesOptionsDescriptor(settingsStorageTypesOptionsDescriptor);
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 2:
            {
                SettingsStorageAttributes settingsStorageAttributes = (SettingsStorageAttributes) theEObject;
                T result = caseSettingsStorageAttributes(settingsStorageAttributes);
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 3:
            {
                SettingsStorageExternalDescriptor settingsStorageExternalDescriptor =
                    (SettingsStorageExternalDescriptor) theEObject;
                T result = caseSettingsStorageExternalDescriptor(settingsStorageExternalDescriptor);
                if (result == null)
                {
                    result = caseSettingsStorageDescriptorBase(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseSettingsStorageAttributes(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseILockSpaceContainer(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectElementWithRedefinableHandlers(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectElementDescriptor(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectItem(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseINamedElement(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseIHaveIdeProjectItem(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = caseENamedElement(settingsStorageExternalDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 4:
            {
                SettingsStorageNativeDescriptorBase settingsStorageNativeDescriptorBase =
                    (SettingsStorageNativeDescriptorBase) theEObject;
                T result = caseSettingsStorageNativeDescriptorBase(settingsStorageNativeDescriptorBase);
                if (result == null)
                {
                    result = caseSettingsStorageDescriptorBase(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseNativeProjectElementDescriptor(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIClientObjectEntity(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseITypeOptionsHolder(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseILockSpaceContainer(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectElementWithRedefinableHandlers(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIIdentifiedElement(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIHaveVisibilityProperty(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIClientEntity(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectElementDescriptor(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseProjectItem(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseINamedElement(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseIHaveIdeProjectItem(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseEHaveVisibilityScope(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = caseENamedElement(settingsStorageNativeDescriptorBase);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 5:
            {
                SettingsStorageNativeDescriptor settingsStorageNativeDescriptor =
                    (SettingsStorageNativeDescriptor) theEObject;
                T result = caseSettingsStorageNativeDescriptor(settingsStorageNativeDescriptor);
                if (result == null)
                {
                    result = caseSettingsStorageNativeDescriptorBase(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseSettingsStorageAttributes(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseSettingsStorageDescriptorBase(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseNativeProjectElementDescriptor(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIClientObjectEntity(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseITypeOptionsHolder(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseILockSpaceContainer(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectElementWithRedefinableHandlers(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIIdentifiedElement(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIHaveVisibilityProperty(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIClientEntity(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectElementDescriptor(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectItem(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseINamedElement(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIHaveIdeProjectItem(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseEHaveVisibilityScope(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseENamedElement(settingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 6:
            {
                PredefinedSettingsStorageNativeDescriptor predefinedSettingsStorageNativeDescriptor =
                    (PredefinedSettingsStorageNativeDescriptor) theEObject;
                T result =
                    casePredefinedSettingsStorageNativeDescriptor(predefinedSettingsStorageNativeDescriptor);
                if (result == null)
                {
                    result = caseSettingsStorageNativeDescriptor(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        casePredefinedProjectElementDescriptor(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseSettingsStorageNativeDescriptorBase(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseSettingsStorageAttributes(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseSettingsStorageDescriptorBase(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseNativeProjectElementDescriptor(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIClientObjectEntity(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseITypeOptionsHolder(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseILockSpaceContainer(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseProjectElementWithRedefinableHandlers(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIIdentifiedElement(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseIHaveVisibilityProperty(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIClientEntity(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectElementDescriptor(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseProjectItem(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseINamedElement(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseIHaveIdeProjectItem(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseEHaveVisibilityScope(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = caseENamedElement(predefinedSettingsStorageNativeDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 7:
            {
                SettingsStorageAccessControl settingsStorageAccessControl =
                    (SettingsStorageAccessControl) theEObject;
                T result = caseSettingsStorageAccessControl(settingsStorageAccessControl);
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 8:
            {
                SettingsStorageAccessControlDescriptor settingsStorageAccessControlDescriptor =
                    (SettingsStorageAccessControlDescriptor) theEObject;
                T result =
                    caseSettingsStorageAccessControlDescriptor(settingsStorageAccessControlDescriptor);
                if (result == null)
                {
                    result = caseAccessControlDescriptor(settingsStorageAccessControlDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 9:
            {
                ISettingsStorageAttributeDescriptor iSettingsStorageAttributeDescriptor =
                    (ISettingsStorageAttributeDescriptor) theEObject;
                T result = caseISettingsStorageAttributeDescriptor(iSettingsStorageAttributeDescriptor);
                if (result == null)
                {
                    result = caseIStorableAttributeDescriptor(iSettingsStorageAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIAttributeUiInfoDescriptor(iSettingsStorageAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIAttributeDescriptor(iSettingsStorageAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseENamedElement(iSettingsStorageAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseEHaveVisibilityScope(iSettingsStorageAttributeDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 10:
            {
                SettingsStorageRegularAttributeDescriptor settingsStorageRegularAttributeDescriptor =
                    (SettingsStorageRegularAttributeDescriptor) theEObject;
                T result =
                    caseSettingsStorageRegularAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                if (result == null)
                {
                    result =
                        caseRegularStorableAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseISettingsStorageAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIFillOnCopyItem(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseRegularAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIReferenceIntegrityControl(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result =
                        caseIRegularStorableAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIAttributeUiInfoDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIRegularAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIIdentifiedElement(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseINamedElement(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIStorableAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseITypeFacetsHolder(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseIAttributeDescriptor(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseENamedElement(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = caseEHaveVisibilityScope(settingsStorageRegularAttributeDescriptor);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Descriptor Base</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Descriptor Base</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageDescriptorBase(
        SettingsStorageDescriptorBase object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Types Options Descriptor</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Types Options Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageTypesOptionsDescriptor(
        SettingsStorageTypesOptionsDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attributes</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attributes</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageAttributes(
        SettingsStorageAttributes object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>External Descriptor</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>External Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageExternalDescriptor(
        SettingsStorageExternalDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageNativeDescriptorBase(
        SettingsStorageNativeDescriptorBase object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Descriptor</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageNativeDescriptor(
        SettingsStorageNativeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Predefined Native Descriptor</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Predefined Native Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePredefinedSettingsStorageNativeDescriptor(
        PredefinedSettingsStorageNativeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageAccessControl(
        SettingsStorageAccessControl object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageAccessControlDescriptor(
        SettingsStorageAccessControlDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseISettingsStorageAttributeDescriptor(
        ISettingsStorageAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSettingsStorageRegularAttributeDescriptor(
        SettingsStorageRegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectItem(ProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseENamedElement(
        INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseINamedElement(
        com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveIdeProjectItem(
        IHaveIdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Descriptor</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementDescriptor(
        ProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILock Space Container</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILock Space Container</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseILockSpaceContainer(
        ILockSpaceContainer object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element With Redefinable Handlers</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element With Redefinable Handlers</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithRedefinableHandlers(
        ProjectElementWithRedefinableHandlers object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIIdentifiedElement(
        IIdentifiedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEHaveVisibilityScope(
        IHaveVisibilityScope object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveVisibilityProperty(
        IHaveVisibilityProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNativeProjectElementDescriptor(
        NativeProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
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
     * Returns the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIClientObjectEntity(IClientObjectEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITypes Options Holder</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITypes Options Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeOptionsHolder(
        ITypeOptionsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Predefined Element Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Predefined Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePredefinedProjectElementDescriptor(
        PredefinedProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAccessControlDescriptor(
        AccessControlDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeDescriptor(
        IAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIStorableAttributeDescriptor(
        IStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeUiInfoDescriptor(
        IAttributeUiInfoDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularAttributeDescriptor(
        IRegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularAttributeDescriptor(
        RegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIReferenceIntegrityControl(
        IReferenceIntegrityControl object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITypes Facets Holder</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITypes Facets Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeFacetsHolder(
        ITypeFacetsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularStorableAttributeDescriptor(
        IRegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularStorableAttributeDescriptor(
        RegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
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
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T defaultCase(
        EObject object)
    {
        return null;
    }

}
