package com.e1c.g5rt.appengine.virtualtable.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports
 * the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage
 * @generated
 */
public class VirtualTableSwitch<T>
    extends Switch<T>
{

  // BEGIN GENERATED-CODE
  /**
   * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  protected static VirtualTablePackage modelPackage;

  /**
   * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public VirtualTableSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = VirtualTablePackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @return whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor (EPackage ePackage)
  {
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  @Override
  protected T doSwitch (int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
    case 0: {
      VirtualTableParameterDescriptorBase virtualTableParameterDescriptorBase =
          (VirtualTableParameterDescriptorBase) theEObject;
      T result = caseVirtualTableParameterDescriptorBase(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseIRegularStorableAttributeDescriptor(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseISingleNamedElement(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseIRegularAttributeDescriptor(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseIStorableAttributeDescriptor(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseITypeFacetsHolder(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseIAttributeDescriptor(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseENamedElement(virtualTableParameterDescriptorBase);
      if (result == null)
        result = caseEHaveVisibilityScope(virtualTableParameterDescriptorBase);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 1: {
      VirtualTableParameterDescriptor virtualTableParameterDescriptor =
          (VirtualTableParameterDescriptor) theEObject;
      T result = caseVirtualTableParameterDescriptor(virtualTableParameterDescriptor);
      if (result == null)
        result = caseVirtualTableParameterDescriptorBase(virtualTableParameterDescriptor);
      if (result == null)
        result = caseIRegularStorableAttributeDescriptor(virtualTableParameterDescriptor);
      if (result == null)
        result = caseISingleNamedElement(virtualTableParameterDescriptor);
      if (result == null)
        result = caseIRegularAttributeDescriptor(virtualTableParameterDescriptor);
      if (result == null)
        result = caseIStorableAttributeDescriptor(virtualTableParameterDescriptor);
      if (result == null)
        result = caseITypeFacetsHolder(virtualTableParameterDescriptor);
      if (result == null)
        result = caseIAttributeDescriptor(virtualTableParameterDescriptor);
      if (result == null)
        result = caseENamedElement(virtualTableParameterDescriptor);
      if (result == null)
        result = caseEHaveVisibilityScope(virtualTableParameterDescriptor);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 2: {
      VirtualTableContainerDescriptor virtualTableContainerDescriptor =
          (VirtualTableContainerDescriptor) theEObject;
      T result = caseVirtualTableContainerDescriptor(virtualTableContainerDescriptor);
      if (result == null)
        result = caseNativeProjectElementDescriptor(virtualTableContainerDescriptor);
      if (result == null)
        result = caseIIdentifiedElement(virtualTableContainerDescriptor);
      if (result == null)
        result = caseIHaveVisibilityProperty(virtualTableContainerDescriptor);
      if (result == null)
        result = caseProjectElementDescriptor(virtualTableContainerDescriptor);
      if (result == null)
        result = caseEHaveVisibilityScope(virtualTableContainerDescriptor);
      if (result == null)
        result = caseProjectItem(virtualTableContainerDescriptor);
      if (result == null)
        result = caseINamedElement(virtualTableContainerDescriptor);
      if (result == null)
        result = caseIHaveIdeProjectItem(virtualTableContainerDescriptor);
      if (result == null)
        result = caseENamedElement(virtualTableContainerDescriptor);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 3: {
      VirtualTableDescriptorBase virtualTableDescriptorBase = (VirtualTableDescriptorBase) theEObject;
      T result = caseVirtualTableDescriptorBase(virtualTableDescriptorBase);
      if (result == null)
        result = caseVirtualTableContainerDescriptor(virtualTableDescriptorBase);
      if (result == null)
        result = caseNativeProjectElementDescriptor(virtualTableDescriptorBase);
      if (result == null)
        result = caseIIdentifiedElement(virtualTableDescriptorBase);
      if (result == null)
        result = caseIHaveVisibilityProperty(virtualTableDescriptorBase);
      if (result == null)
        result = caseProjectElementDescriptor(virtualTableDescriptorBase);
      if (result == null)
        result = caseEHaveVisibilityScope(virtualTableDescriptorBase);
      if (result == null)
        result = caseProjectItem(virtualTableDescriptorBase);
      if (result == null)
        result = caseINamedElement(virtualTableDescriptorBase);
      if (result == null)
        result = caseIHaveIdeProjectItem(virtualTableDescriptorBase);
      if (result == null)
        result = caseENamedElement(virtualTableDescriptorBase);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    default:
      return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Parameter Descriptor Base</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Parameter Descriptor Base</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseVirtualTableParameterDescriptorBase (VirtualTableParameterDescriptorBase object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseVirtualTableParameterDescriptor (VirtualTableParameterDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Container Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Container Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseVirtualTableContainerDescriptor (VirtualTableContainerDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Descriptor Base</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Descriptor Base</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseVirtualTableDescriptorBase (VirtualTableDescriptorBase object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'. <!-- begin-user-doc -->
   * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseENamedElement (INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEHaveVisibilityScope (IHaveVisibilityScope object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIAttributeDescriptor (IAttributeDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIRegularAttributeDescriptor (IRegularAttributeDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIStorableAttributeDescriptor (IStorableAttributeDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseITypeFacetsHolder (ITypeFacetsHolder object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
   * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIRegularStorableAttributeDescriptor (IRegularStorableAttributeDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseISingleNamedElement (ISingleNamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIIdentifiedElement (IIdentifiedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIHaveVisibilityProperty (IHaveVisibilityProperty object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'. <!-- begin-user-doc -->
   * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectItem (ProjectItem object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'. <!-- begin-user-doc -->
   * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseINamedElement (com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIHaveIdeProjectItem (IHaveIdeProjectItem object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProjectElementDescriptor (ProjectElementDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'. <!--
   * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseNativeProjectElementDescriptor (NativeProjectElementDescriptor object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
   * anyway. <!-- end-user-doc -->
   *
   * @param object
   *        the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  @Override
  public T defaultCase (EObject object)
  {
    return null;
  }
  // END GENERATED-CODE

} //VirtualTableSwitch
