package com.e1c.g5rt.appengine.exchangeplan.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor;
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
 * 
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage
 * @generated
 */
public class ExchangePlanSwitch<T> extends Switch<T> {

	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ExchangePlanPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExchangePlanSwitch() {
		if (modelPackage == null) {
			modelPackage = ExchangePlanPackage.eINSTANCE;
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
				ExchangePlanTypesOptionsDescriptor exchangePlanTypesOptionsDescriptor = (ExchangePlanTypesOptionsDescriptor)theEObject;
				T result = caseExchangePlanTypesOptionsDescriptor(exchangePlanTypesOptionsDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ExchangePlanContentElementDescriptor exchangePlanContentElementDescriptor = (ExchangePlanContentElementDescriptor)theEObject;
				T result = caseExchangePlanContentElementDescriptor(exchangePlanContentElementDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ExchangePlanDescriptorBase exchangePlanDescriptorBase = (ExchangePlanDescriptorBase)theEObject;
				T result = caseExchangePlanDescriptorBase(exchangePlanDescriptorBase);
				if (result == null) result = caseILockSpaceContainer(exchangePlanDescriptorBase);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(exchangePlanDescriptorBase);
				if (result == null) result = caseProjectElementWithAppointedHandlers(exchangePlanDescriptorBase);
				if (result == null) result = caseProjectElementDescriptor(exchangePlanDescriptorBase);
				if (result == null) result = caseProjectItem(exchangePlanDescriptorBase);
				if (result == null) result = caseINamedElement(exchangePlanDescriptorBase);
				if (result == null) result = caseIHaveIdeProjectItem(exchangePlanDescriptorBase);
				if (result == null) result = caseENamedElement(exchangePlanDescriptorBase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ExchangePlanAttributes exchangePlanAttributes = (ExchangePlanAttributes)theEObject;
				T result = caseExchangePlanAttributes(exchangePlanAttributes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ExchangePlanNativeDescriptorBase exchangePlanNativeDescriptorBase = (ExchangePlanNativeDescriptorBase)theEObject;
				T result = caseExchangePlanNativeDescriptorBase(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseExchangePlanDescriptorBase(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseNativeProjectElementDescriptor(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseIClientObjectEntity(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseITypeOptionsHolder(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseICreateOnBasisTarget(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseISupportsDeletionMode(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseILockSpaceContainer(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseProjectElementWithAppointedHandlers(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseIIdentifiedElement(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseIHaveVisibilityProperty(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseIClientEntity(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseProjectElementDescriptor(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseProjectItem(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseINamedElement(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseIHaveIdeProjectItem(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseEHaveVisibilityScope(exchangePlanNativeDescriptorBase);
				if (result == null) result = caseENamedElement(exchangePlanNativeDescriptorBase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ExchangePlanNativeDescriptor exchangePlanNativeDescriptor = (ExchangePlanNativeDescriptor)theEObject;
				T result = caseExchangePlanNativeDescriptor(exchangePlanNativeDescriptor);
				if (result == null) result = caseExchangePlanNativeDescriptorBase(exchangePlanNativeDescriptor);
				if (result == null) result = caseExchangePlanAttributes(exchangePlanNativeDescriptor);
				if (result == null) result = caseExchangePlanDescriptorBase(exchangePlanNativeDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(exchangePlanNativeDescriptor);
				if (result == null) result = caseIClientObjectEntity(exchangePlanNativeDescriptor);
				if (result == null) result = caseITypeOptionsHolder(exchangePlanNativeDescriptor);
				if (result == null) result = caseICreateOnBasisTarget(exchangePlanNativeDescriptor);
				if (result == null) result = caseISupportsDeletionMode(exchangePlanNativeDescriptor);
				if (result == null) result = caseILockSpaceContainer(exchangePlanNativeDescriptor);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(exchangePlanNativeDescriptor);
				if (result == null) result = caseProjectElementWithAppointedHandlers(exchangePlanNativeDescriptor);
				if (result == null) result = caseIIdentifiedElement(exchangePlanNativeDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(exchangePlanNativeDescriptor);
				if (result == null) result = caseIClientEntity(exchangePlanNativeDescriptor);
				if (result == null) result = caseProjectElementDescriptor(exchangePlanNativeDescriptor);
				if (result == null) result = caseProjectItem(exchangePlanNativeDescriptor);
				if (result == null) result = caseINamedElement(exchangePlanNativeDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(exchangePlanNativeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(exchangePlanNativeDescriptor);
				if (result == null) result = caseENamedElement(exchangePlanNativeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ExchangePlanAccessControl exchangePlanAccessControl = (ExchangePlanAccessControl)theEObject;
				T result = caseExchangePlanAccessControl(exchangePlanAccessControl);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ExchangePlanAccessControlDescriptor exchangePlanAccessControlDescriptor = (ExchangePlanAccessControlDescriptor)theEObject;
				T result = caseExchangePlanAccessControlDescriptor(exchangePlanAccessControlDescriptor);
				if (result == null) result = caseAccessControlDescriptor(exchangePlanAccessControlDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				CodeAttributeDescriptor codeAttributeDescriptor = (CodeAttributeDescriptor)theEObject;
				T result = caseCodeAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseENamedElement(codeAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(codeAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				SentNumberAttributeDescriptor sentNumberAttributeDescriptor = (SentNumberAttributeDescriptor)theEObject;
				T result = caseSentNumberAttributeDescriptor(sentNumberAttributeDescriptor);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(sentNumberAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(sentNumberAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(sentNumberAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(sentNumberAttributeDescriptor);
				if (result == null) result = caseENamedElement(sentNumberAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(sentNumberAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				ReceivedNumberAttributeDescriptor receivedNumberAttributeDescriptor = (ReceivedNumberAttributeDescriptor)theEObject;
				T result = caseReceivedNumberAttributeDescriptor(receivedNumberAttributeDescriptor);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(receivedNumberAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(receivedNumberAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(receivedNumberAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(receivedNumberAttributeDescriptor);
				if (result == null) result = caseENamedElement(receivedNumberAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(receivedNumberAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ThisNodeAttributeDescriptor thisNodeAttributeDescriptor = (ThisNodeAttributeDescriptor)theEObject;
				T result = caseThisNodeAttributeDescriptor(thisNodeAttributeDescriptor);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(thisNodeAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(thisNodeAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(thisNodeAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(thisNodeAttributeDescriptor);
				if (result == null) result = caseENamedElement(thisNodeAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(thisNodeAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				IExchangePlanAttributeDescriptor iExchangePlanAttributeDescriptor = (IExchangePlanAttributeDescriptor)theEObject;
				T result = caseIExchangePlanAttributeDescriptor(iExchangePlanAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(iExchangePlanAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(iExchangePlanAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(iExchangePlanAttributeDescriptor);
				if (result == null) result = caseENamedElement(iExchangePlanAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(iExchangePlanAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				ExchangePlanRegularAttributeDescriptor exchangePlanRegularAttributeDescriptor = (ExchangePlanRegularAttributeDescriptor)theEObject;
				T result = caseExchangePlanRegularAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseRegularStorableAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIFillOnCopyItem(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseRegularAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIReferenceIntegrityControl(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIRegularStorableAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIIdentifiedElement(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseINamedElement(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseITypeFacetsHolder(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseENamedElement(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(exchangePlanRegularAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ExchangePlanNameAttribute exchangePlanNameAttribute = (ExchangePlanNameAttribute)theEObject;
				T result = caseExchangePlanNameAttribute(exchangePlanNameAttribute);
				if (result == null) result = caseNameAttributeDescriptor(exchangePlanNameAttribute);
				if (result == null) result = caseIExchangePlanAttributeDescriptor(exchangePlanNameAttribute);
				if (result == null) result = caseIStorableAttributeDescriptor(exchangePlanNameAttribute);
				if (result == null) result = caseIFillOnCopyItem(exchangePlanNameAttribute);
				if (result == null) result = caseIAttributeUiInfoDescriptor(exchangePlanNameAttribute);
				if (result == null) result = caseIAttributeDescriptor(exchangePlanNameAttribute);
				if (result == null) result = caseENamedElement(exchangePlanNameAttribute);
				if (result == null) result = caseEHaveVisibilityScope(exchangePlanNameAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Types Options Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Types Options Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanTypesOptionsDescriptor(ExchangePlanTypesOptionsDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Content Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Content Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanContentElementDescriptor(ExchangePlanContentElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanDescriptorBase(ExchangePlanDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanAttributes(ExchangePlanAttributes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanNativeDescriptorBase(ExchangePlanNativeDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanNativeDescriptor(ExchangePlanNativeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Access Control</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Access Control</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanAccessControl(ExchangePlanAccessControl object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanAccessControlDescriptor(ExchangePlanAccessControlDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Code Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCodeAttributeDescriptor(CodeAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sent Number Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sent Number Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSentNumberAttributeDescriptor(SentNumberAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Received Number Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Received Number Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReceivedNumberAttributeDescriptor(ReceivedNumberAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>This Node Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>This Node Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseThisNodeAttributeDescriptor(ThisNodeAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IExchange Plan Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExchange Plan Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIExchangePlanAttributeDescriptor(IExchangePlanAttributeDescriptor object) {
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
	public T caseExchangePlanRegularAttributeDescriptor(ExchangePlanRegularAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exchange Plan Name Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exchange Plan Name Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExchangePlanNameAttribute(ExchangePlanNameAttribute object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>ILock Space Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILock Space Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseILockSpaceContainer(ILockSpaceContainer object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIClientEntity(IClientEntity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIClientObjectEntity(IClientObjectEntity object) {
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
	public T caseITypeOptionsHolder(ITypeOptionsHolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICreate On Basis Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICreate On Basis Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICreateOnBasisTarget(ICreateOnBasisTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISupports Deletion Mode</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISupports Deletion Mode</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISupportsDeletionMode(ISupportsDeletionMode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAccessControlDescriptor(AccessControlDescriptor object) {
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
	 * Returns the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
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
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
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
	public T caseRegularAttributeDescriptor(RegularAttributeDescriptor object) {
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
	public T caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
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
	public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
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
	public T caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIFillOnCopyItem(IFillOnCopyItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Name Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNameAttributeDescriptor(NameAttributeDescriptor object) {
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

} //ExchangePlanSwitch
