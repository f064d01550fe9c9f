package com.e1c.g5rt.appengine.accesskeys.designtime.model.util;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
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
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage
 * @generated
 */
public class AccessKeysClassSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static AccessKeysClassPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AccessKeysClassSwitch() {
		if (modelPackage == null) {
			modelPackage = AccessKeysClassPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				AccessKeysClassDescriptor accessKeysClassDescriptor =
					(AccessKeysClassDescriptor)theEObject;
				T result = caseAccessKeysClassDescriptor(accessKeysClassDescriptor);
				if (result == null) result =
					caseNativeProjectElementDescriptor(accessKeysClassDescriptor);
				if (result == null) result =
					caseProjectElementWithRedefinableHandlers(accessKeysClassDescriptor);
				if (result == null) result = caseIIdentifiedElement(accessKeysClassDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(accessKeysClassDescriptor);
				if (result == null) result =
					caseProjectElementDescriptor(accessKeysClassDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(accessKeysClassDescriptor);
				if (result == null) result = caseProjectItem(accessKeysClassDescriptor);
				if (result == null) result = caseINamedElement(accessKeysClassDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(accessKeysClassDescriptor);
				if (result == null) result = caseENamedElement(accessKeysClassDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				PredefinedAccessKeysClassDescriptor predefinedAccessKeysClassDescriptor =
					(PredefinedAccessKeysClassDescriptor)theEObject;
				T result =
					casePredefinedAccessKeysClassDescriptor(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseAccessKeysClassDescriptor(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					casePredefinedProjectElementDescriptor(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseNativeProjectElementDescriptor(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseProjectElementWithRedefinableHandlers(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseIIdentifiedElement(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseIHaveVisibilityProperty(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseProjectElementDescriptor(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseEHaveVisibilityScope(predefinedAccessKeysClassDescriptor);
				if (result == null) result = caseProjectItem(predefinedAccessKeysClassDescriptor);
				if (result == null) result = caseINamedElement(predefinedAccessKeysClassDescriptor);
				if (result == null) result =
					caseIHaveIdeProjectItem(predefinedAccessKeysClassDescriptor);
				if (result == null) result = caseENamedElement(predefinedAccessKeysClassDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AccessPrivilegeClassDescriptor accessPrivilegeClassDescriptor =
					(AccessPrivilegeClassDescriptor)theEObject;
				T result = caseAccessPrivilegeClassDescriptor(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseAccessKeysClassDescriptor(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseIPresentableElement(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseNativeProjectElementDescriptor(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseProjectElementWithRedefinableHandlers(accessPrivilegeClassDescriptor);
				if (result == null) result = caseIIdentifiedElement(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseIHaveVisibilityProperty(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseProjectElementDescriptor(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseEHaveVisibilityScope(accessPrivilegeClassDescriptor);
				if (result == null) result = caseProjectItem(accessPrivilegeClassDescriptor);
				if (result == null) result = caseINamedElement(accessPrivilegeClassDescriptor);
				if (result == null) result =
					caseIHaveIdeProjectItem(accessPrivilegeClassDescriptor);
				if (result == null) result = caseENamedElement(accessPrivilegeClassDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				IAccessKeysClassParameter iAccessKeysClassParameter =
					(IAccessKeysClassParameter)theEObject;
				T result = caseIAccessKeysClassParameter(iAccessKeysClassParameter);
				if (result == null) result =
					caseIStorableAttributeDescriptor(iAccessKeysClassParameter);
				if (result == null) result = caseIAttributeDescriptor(iAccessKeysClassParameter);
				if (result == null) result = caseENamedElement(iAccessKeysClassParameter);
				if (result == null) result = caseEHaveVisibilityScope(iAccessKeysClassParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				AccessKeysClassRegularParameter accessKeysClassRegularParameter =
					(AccessKeysClassRegularParameter)theEObject;
				T result = caseAccessKeysClassRegularParameter(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIRegularStorableAttributeDescriptor(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIAccessKeysClassParameter(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIIdentifiedElement(accessKeysClassRegularParameter);
				if (result == null) result =
					caseISingleNamedElement(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIRegularAttributeDescriptor(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIStorableAttributeDescriptor(accessKeysClassRegularParameter);
				if (result == null) result = caseITypeFacetsHolder(accessKeysClassRegularParameter);
				if (result == null) result =
					caseIAttributeDescriptor(accessKeysClassRegularParameter);
				if (result == null) result = caseENamedElement(accessKeysClassRegularParameter);
				if (result == null) result =
					caseEHaveVisibilityScope(accessKeysClassRegularParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				AccessKeysClassOwnerParameter accessKeysClassOwnerParameter =
					(AccessKeysClassOwnerParameter)theEObject;
				T result = caseAccessKeysClassOwnerParameter(accessKeysClassOwnerParameter);
				if (result == null) result =
					caseIOwnerAttributeDescriptor(accessKeysClassOwnerParameter);
				if (result == null) result =
					caseIAccessKeysClassParameter(accessKeysClassOwnerParameter);
				if (result == null) result =
					caseIStorableAttributeDescriptor(accessKeysClassOwnerParameter);
				if (result == null) result =
					caseIAttributeDescriptor(accessKeysClassOwnerParameter);
				if (result == null) result = caseENamedElement(accessKeysClassOwnerParameter);
				if (result == null) result =
					caseEHaveVisibilityScope(accessKeysClassOwnerParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Access Keys Class Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Access Keys Class Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccessKeysClassDescriptor(AccessKeysClassDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predefined Access Keys Class Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Access Keys Class Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePredefinedAccessKeysClassDescriptor(PredefinedAccessKeysClassDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Access Privilege Class Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Access Privilege Class Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccessPrivilegeClassDescriptor(AccessPrivilegeClassDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAccess Keys Class Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAccess Keys Class Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAccessKeysClassParameter(IAccessKeysClassParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Regular Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Regular Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccessKeysClassRegularParameter(AccessKeysClassRegularParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Owner Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Owner Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccessKeysClassOwnerParameter(AccessKeysClassOwnerParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predefined Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIPresentableElement(IPresentableElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAttributeDescriptor(IAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseITypeFacetsHolder(ITypeFacetsHolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISingleNamedElement(ISingleNamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IOwner Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IOwner Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object) {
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
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //AccessKeysClassSwitch
