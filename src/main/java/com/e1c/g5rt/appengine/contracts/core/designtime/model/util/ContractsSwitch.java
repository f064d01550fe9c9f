package com.e1c.g5rt.appengine.contracts.core.designtime.model.util;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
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
 * @see com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
 * @generated
 */
public class ContractsSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ContractsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContractsSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = ContractsPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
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
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0:
			{
				BaseContractDescriptor baseContractDescriptor = (BaseContractDescriptor)theEObject;
				T result = caseBaseContractDescriptor(baseContractDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(baseContractDescriptor);
				if (result == null) result = caseIIdentifiedElement(baseContractDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(baseContractDescriptor);
				if (result == null) result = caseProjectElementDescriptor(baseContractDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(baseContractDescriptor);
				if (result == null) result = caseProjectItem(baseContractDescriptor);
				if (result == null) result = caseINamedElement(baseContractDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(baseContractDescriptor);
				if (result == null) result = caseENamedElement(baseContractDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				EntityContractTypesOptionsDescriptor entityContractTypesOptionsDescriptor = (EntityContractTypesOptionsDescriptor)theEObject;
				T result = caseEntityContractTypesOptionsDescriptor(entityContractTypesOptionsDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				TypeContractDescriptor typeContractDescriptor = (TypeContractDescriptor)theEObject;
				T result = caseTypeContractDescriptor(typeContractDescriptor);
				if (result == null) result = caseBaseContractDescriptor(typeContractDescriptor);
				if (result == null) result = caseIHaveEnvironment(typeContractDescriptor);
				if (result == null) result = caseITypeOptionsHolder(typeContractDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(typeContractDescriptor);
				if (result == null) result = caseIIdentifiedElement(typeContractDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(typeContractDescriptor);
				if (result == null) result = caseProjectElementDescriptor(typeContractDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(typeContractDescriptor);
				if (result == null) result = caseProjectItem(typeContractDescriptor);
				if (result == null) result = caseINamedElement(typeContractDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(typeContractDescriptor);
				if (result == null) result = caseENamedElement(typeContractDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				TypeContractPropertyDescriptor typeContractPropertyDescriptor = (TypeContractPropertyDescriptor)theEObject;
				T result = caseTypeContractPropertyDescriptor(typeContractPropertyDescriptor);
				if (result == null) result = caseIAttributeDescriptor(typeContractPropertyDescriptor);
				if (result == null) result = caseISingleNamedElement(typeContractPropertyDescriptor);
				if (result == null) result = caseENamedElement(typeContractPropertyDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(typeContractPropertyDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				ServiceContractDescriptor serviceContractDescriptor = (ServiceContractDescriptor)theEObject;
				T result = caseServiceContractDescriptor(serviceContractDescriptor);
				if (result == null) result = caseBaseContractDescriptor(serviceContractDescriptor);
				if (result == null) result = caseIHaveEnvironment(serviceContractDescriptor);
				if (result == null) result = caseITypeOptionsHolder(serviceContractDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(serviceContractDescriptor);
				if (result == null) result = caseIIdentifiedElement(serviceContractDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(serviceContractDescriptor);
				if (result == null) result = caseProjectElementDescriptor(serviceContractDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(serviceContractDescriptor);
				if (result == null) result = caseProjectItem(serviceContractDescriptor);
				if (result == null) result = caseINamedElement(serviceContractDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(serviceContractDescriptor);
				if (result == null) result = caseENamedElement(serviceContractDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				EntityContractDescriptor entityContractDescriptor = (EntityContractDescriptor)theEObject;
				T result = caseEntityContractDescriptor(entityContractDescriptor);
				if (result == null) result = caseBaseContractDescriptor(entityContractDescriptor);
				if (result == null) result = caseITypeOptionsHolder(entityContractDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(entityContractDescriptor);
				if (result == null) result = caseIIdentifiedElement(entityContractDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(entityContractDescriptor);
				if (result == null) result = caseProjectElementDescriptor(entityContractDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(entityContractDescriptor);
				if (result == null) result = caseProjectItem(entityContractDescriptor);
				if (result == null) result = caseINamedElement(entityContractDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(entityContractDescriptor);
				if (result == null) result = caseENamedElement(entityContractDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				EntityContractPropertyDescriptor entityContractPropertyDescriptor = (EntityContractPropertyDescriptor)theEObject;
				T result = caseEntityContractPropertyDescriptor(entityContractPropertyDescriptor);
				if (result == null) result = caseIRegularStorableAttributeDescriptor(entityContractPropertyDescriptor);
				if (result == null) result = caseIIdentifiedElement(entityContractPropertyDescriptor);
				if (result == null) result = caseISingleNamedElement(entityContractPropertyDescriptor);
				if (result == null) result = caseIReferenceIntegrityControl(entityContractPropertyDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(entityContractPropertyDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(entityContractPropertyDescriptor);
				if (result == null) result = caseITypeFacetsHolder(entityContractPropertyDescriptor);
				if (result == null) result = caseIAttributeDescriptor(entityContractPropertyDescriptor);
				if (result == null) result = caseENamedElement(entityContractPropertyDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(entityContractPropertyDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				EntityContractTabularSectionDescriptor entityContractTabularSectionDescriptor = (EntityContractTabularSectionDescriptor)theEObject;
				T result = caseEntityContractTabularSectionDescriptor(entityContractTabularSectionDescriptor);
				if (result == null) result = caseITabularSectionDescriptor(entityContractTabularSectionDescriptor);
				if (result == null) result = caseIIdentifiedElement(entityContractTabularSectionDescriptor);
				if (result == null) result = caseISingleNamedElement(entityContractTabularSectionDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(entityContractTabularSectionDescriptor);
				if (result == null) result = caseENamedElement(entityContractTabularSectionDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Contract Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBaseContractDescriptor(BaseContractDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Contract Types Options Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Contract Types Options Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEntityContractTypesOptionsDescriptor(EntityContractTypesOptionsDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Contract Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypeContractDescriptor(TypeContractDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Contract Property Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type Contract Property Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypeContractPropertyDescriptor(TypeContractPropertyDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service Contract Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceContractDescriptor(ServiceContractDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Contract Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Contract Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEntityContractDescriptor(EntityContractDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Contract Property Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Contract Property Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEntityContractPropertyDescriptor(EntityContractPropertyDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Contract Tabular Section Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Contract Tabular Section Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEntityContractTabularSectionDescriptor(EntityContractTabularSectionDescriptor object)
	{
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
	public T caseIIdentifiedElement(IIdentifiedElement object)
	{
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
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
	{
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
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
	{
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
	public T caseProjectItem(ProjectItem object)
	{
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
	public T caseENamedElement(INamedElement object)
	{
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
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
	{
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
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
	{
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
	public T caseProjectElementDescriptor(ProjectElementDescriptor object)
	{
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
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Environment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Environment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveEnvironment(IHaveEnvironment object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IType Options Holder</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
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
	public T caseIAttributeDescriptor(IAttributeDescriptor object)
	{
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
	public T caseISingleNamedElement(ISingleNamedElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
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
	public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
	{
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
	public T caseITypeFacetsHolder(ITypeFacetsHolder object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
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
	 * Returns the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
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
	 * Returns the result of interpreting the object as an instance of '<em>ITabular Section Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ITabular Section Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseITabularSectionDescriptor(ITabularSectionDescriptor object)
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

} //ContractsSwitch
