package com.e1c.g5rt.appengine.catalog.designtime.model.util;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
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
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage
 */

@SuppressWarnings("javadoc")
public class CatalogSwitch<T> extends Switch<T> {

	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static CatalogPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public CatalogSwitch() {
		// The cache is static, so the first constructed switch sets it and every later instance
		// reuses it. Reading CatalogPackage.eINSTANCE here also initializes the package before any
		// dispatch. Two constructors racing here both write the same value.
		if (modelPackage == null) {
			modelPackage = CatalogPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// This is an identity check against the cached package instance, not a name or URI match.
		// When it fails, the EMF base switch does not call the numbered dispatch below. It retries
		// with the object's first supertype and ends in defaultCase when no supertype belongs to
		// this package. A catalog class from a different package instance therefore never reaches
		// the catalog cases.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Classifier IDs of the catalog package
		switch (classifierID) {
			case 0: {
				// The numbered cases rely on classifierID being the catalog package ID of
				// theEObject's own class. The base switch only passes it that way after
				// isSwitchFor matched. Each number must equal the matching classifier ID in
				// CatalogPackage; a shifted number makes the cast throw ClassCastException.
				CatalogTypesOptionsDescriptor catalogTypesOptionsDescriptor = (CatalogTypesOptionsDescriptor)theEObject;
				T result = caseCatalogTypesOptionsDescriptor(catalogTypesOptionsDescriptor);
				// Classifier 0 has no supertype case, so a null answer goes straight to
				// defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				CatalogDescriptorBase catalogDescriptorBase = (CatalogDescriptorBase)theEObject;
				T result = caseCatalogDescriptorBase(catalogDescriptorBase);
				// After the class's own case, supertypes are tried one at a time and the first
				// non-null answer wins. With this order, an override answering both
				// caseILockSpaceContainer and caseProjectItem returns the lock space answer.
				// Reordering these lines changes results for subclasses that override several
				// cases.
				if (result == null) result = caseILockSpaceContainer(catalogDescriptorBase);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(catalogDescriptorBase);
				if (result == null) result = caseProjectElementDescriptor(catalogDescriptorBase);
				if (result == null) result = caseProjectItem(catalogDescriptorBase);
				if (result == null) result = caseINamedElement(catalogDescriptorBase);
				if (result == null) result = caseIHaveIdeProjectItem(catalogDescriptorBase);
				// caseENamedElement takes the utils.common INamedElement, while caseINamedElement
				// takes the core model INamedElement. Both are called for classifier 1, core one
				// first.
				if (result == null) result = caseENamedElement(catalogDescriptorBase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				CatalogAttributes catalogAttributes = (CatalogAttributes)theEObject;
				T result = caseCatalogAttributes(catalogAttributes);
				// Classifier 2 has no supertype case; a null from caseCatalogAttributes goes
				// straight to defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				CatalogExternalDescriptor catalogExternalDescriptor = (CatalogExternalDescriptor)theEObject;
				T result = caseCatalogExternalDescriptor(catalogExternalDescriptor);
				// For an external descriptor, caseCatalogDescriptorBase is asked before
				// caseCatalogAttributes. An override answering both returns the descriptor base
				// answer.
				if (result == null) result = caseCatalogDescriptorBase(catalogExternalDescriptor);
				if (result == null) result = caseCatalogAttributes(catalogExternalDescriptor);
				// The external element cases come after both catalog cases and the lock space
				// case. An answer from any of those earlier cases hides them.
				if (result == null) result = caseExternalProjectElementDescriptor(catalogExternalDescriptor);
				if (result == null) result = caseILockSpaceContainer(catalogExternalDescriptor);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(catalogExternalDescriptor);
				if (result == null) result = caseIExternalElement(catalogExternalDescriptor);
				if (result == null) result = caseProjectElementDescriptor(catalogExternalDescriptor);
				if (result == null) result = caseProjectItem(catalogExternalDescriptor);
				if (result == null) result = caseINamedElement(catalogExternalDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(catalogExternalDescriptor);
				if (result == null) result = caseENamedElement(catalogExternalDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				CatalogNativeDescriptorBase catalogNativeDescriptorBase = (CatalogNativeDescriptorBase)theEObject;
				T result = caseCatalogNativeDescriptorBase(catalogNativeDescriptorBase);
				// The native base tries caseCatalogDescriptorBase before the generic native
				// descriptor and client entity cases. A catalog level answer wins over the core
				// model ones.
				if (result == null) result = caseCatalogDescriptorBase(catalogNativeDescriptorBase);
				if (result == null) result = caseNativeProjectElementDescriptor(catalogNativeDescriptorBase);
				if (result == null) result = caseIClientObjectEntity(catalogNativeDescriptorBase);
				if (result == null) result = caseITypeOptionsHolder(catalogNativeDescriptorBase);
				if (result == null) result = caseICreateOnBasisTarget(catalogNativeDescriptorBase);
				if (result == null) result = caseISupportsDeletionMode(catalogNativeDescriptorBase);
				if (result == null) result = caseILockSpaceContainer(catalogNativeDescriptorBase);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(catalogNativeDescriptorBase);
				if (result == null) result = caseIIdentifiedElement(catalogNativeDescriptorBase);
				if (result == null) result = caseIHaveVisibilityProperty(catalogNativeDescriptorBase);
				if (result == null) result = caseIClientEntity(catalogNativeDescriptorBase);
				if (result == null) result = caseProjectElementDescriptor(catalogNativeDescriptorBase);
				if (result == null) result = caseProjectItem(catalogNativeDescriptorBase);
				if (result == null) result = caseINamedElement(catalogNativeDescriptorBase);
				if (result == null) result = caseIHaveIdeProjectItem(catalogNativeDescriptorBase);
				// caseEHaveVisibilityScope sits near the end of the chain and is passed over
				// whenever any earlier case answers.
				if (result == null) result = caseEHaveVisibilityScope(catalogNativeDescriptorBase);
				if (result == null) result = caseENamedElement(catalogNativeDescriptorBase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				CatalogNativeDescriptor catalogNativeDescriptor = (CatalogNativeDescriptor)theEObject;
				T result = caseCatalogNativeDescriptor(catalogNativeDescriptor);
				// For classifier 5 the order is native base, then attributes, then descriptor
				// base. The attributes answer wins only when the native base case returns null.
				if (result == null) result = caseCatalogNativeDescriptorBase(catalogNativeDescriptor);
				if (result == null) result = caseCatalogAttributes(catalogNativeDescriptor);
				if (result == null) result = caseCatalogDescriptorBase(catalogNativeDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(catalogNativeDescriptor);
				if (result == null) result = caseIClientObjectEntity(catalogNativeDescriptor);
				if (result == null) result = caseITypeOptionsHolder(catalogNativeDescriptor);
				if (result == null) result = caseICreateOnBasisTarget(catalogNativeDescriptor);
				if (result == null) result = caseISupportsDeletionMode(catalogNativeDescriptor);
				if (result == null) result = caseILockSpaceContainer(catalogNativeDescriptor);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(catalogNativeDescriptor);
				if (result == null) result = caseIIdentifiedElement(catalogNativeDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(catalogNativeDescriptor);
				if (result == null) result = caseIClientEntity(catalogNativeDescriptor);
				if (result == null) result = caseProjectElementDescriptor(catalogNativeDescriptor);
				if (result == null) result = caseProjectItem(catalogNativeDescriptor);
				if (result == null) result = caseINamedElement(catalogNativeDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(catalogNativeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(catalogNativeDescriptor);
				if (result == null) result = caseENamedElement(catalogNativeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				CatalogAccessControl catalogAccessControl = (CatalogAccessControl)theEObject;
				T result = caseCatalogAccessControl(catalogAccessControl);
				// Classifier 6 has no supertype case; a null answer falls through to defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				CatalogAccessControlDescriptor catalogAccessControlDescriptor = (CatalogAccessControlDescriptor)theEObject;
				T result = caseCatalogAccessControlDescriptor(catalogAccessControlDescriptor);
				// Only one more general case exists for classifier 7 before the default.
				if (result == null) result = caseAccessControlDescriptor(catalogAccessControlDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				CodeAutoNumbering codeAutoNumbering = (CodeAutoNumbering)theEObject;
				T result = caseCodeAutoNumbering(codeAutoNumbering);
				// The more specific AttributeAutoNumbering is asked before AutoNumbering, so an
				// override of both returns the attribute level answer.
				if (result == null) result = caseAttributeAutoNumbering(codeAutoNumbering);
				if (result == null) result = caseAutoNumbering(codeAutoNumbering);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				CodeAttributeDescriptor codeAttributeDescriptor = (CodeAttributeDescriptor)theEObject;
				T result = caseCodeAttributeDescriptor(codeAttributeDescriptor);
				// Classifier 9 never reaches caseINamedElement or caseIIdentifiedElement; only
				// caseENamedElement covers naming here.
				if (result == null) result = caseICatalogAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(codeAttributeDescriptor);
				if (result == null) result = caseENamedElement(codeAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(codeAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				OwnerAttributeDescriptor ownerAttributeDescriptor = (OwnerAttributeDescriptor)theEObject;
				T result = caseOwnerAttributeDescriptor(ownerAttributeDescriptor);
				// The owner specific interface is tried before the catalog attribute case.
				// caseIFillOnCopyItem is asked before the storable and UI info cases.
				if (result == null) result = caseIOwnerAttributeDescriptor(ownerAttributeDescriptor);
				if (result == null) result = caseICatalogAttributeDescriptor(ownerAttributeDescriptor);
				if (result == null) result = caseIFillOnCopyItem(ownerAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(ownerAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(ownerAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(ownerAttributeDescriptor);
				if (result == null) result = caseENamedElement(ownerAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(ownerAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ICatalogAttributeDescriptor iCatalogAttributeDescriptor = (ICatalogAttributeDescriptor)theEObject;
				// This case is reached directly only when the object's own class has classifier
				// 11. Classifiers 9, 10, 12 and 13 reach it as a fallback.
				T result = caseICatalogAttributeDescriptor(iCatalogAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(iCatalogAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(iCatalogAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(iCatalogAttributeDescriptor);
				if (result == null) result = caseENamedElement(iCatalogAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(iCatalogAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				CatalogRegularAttributeDescriptor catalogRegularAttributeDescriptor = (CatalogRegularAttributeDescriptor)theEObject;
				T result = caseCatalogRegularAttributeDescriptor(catalogRegularAttributeDescriptor);
				// Classifier 12 has the longest attribute chain. The core model INamedElement and
				// IIdentifiedElement come before IStorableAttributeDescriptor. An override
				// answering caseINamedElement hides any storable attribute answer for these
				// objects.
				if (result == null) result = caseRegularStorableAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseICatalogAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIFillOnCopyItem(catalogRegularAttributeDescriptor);
				if (result == null) result = caseRegularAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIReferenceIntegrityControl(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIRegularStorableAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIIdentifiedElement(catalogRegularAttributeDescriptor);
				if (result == null) result = caseINamedElement(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseITypeFacetsHolder(catalogRegularAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(catalogRegularAttributeDescriptor);
				if (result == null) result = caseENamedElement(catalogRegularAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(catalogRegularAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				CatalogNameAttribute catalogNameAttribute = (CatalogNameAttribute)theEObject;
				T result = caseCatalogNameAttribute(catalogNameAttribute);
				// NameAttributeDescriptor is asked before the catalog attribute interface, so a
				// core level name answer wins over it.
				if (result == null) result = caseNameAttributeDescriptor(catalogNameAttribute);
				if (result == null) result = caseICatalogAttributeDescriptor(catalogNameAttribute);
				if (result == null) result = caseIStorableAttributeDescriptor(catalogNameAttribute);
				if (result == null) result = caseIFillOnCopyItem(catalogNameAttribute);
				if (result == null) result = caseIAttributeUiInfoDescriptor(catalogNameAttribute);
				if (result == null) result = caseIAttributeDescriptor(catalogNameAttribute);
				if (result == null) result = caseENamedElement(catalogNameAttribute);
				if (result == null) result = caseEHaveVisibilityScope(catalogNameAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside 0 to 13 gets no cast and no case call; defaultCase decides the result.
			default: return defaultCase(theEObject);
		}
	}


	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Types Options Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Types Options Descriptor</em>'.
	 */
	public T caseCatalogTypesOptionsDescriptor(CatalogTypesOptionsDescriptor object) {
		// Reached only for classifier 0. Returning null here means no answer, so null can't be
		// returned as a real result.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Descriptor Base</em>'.
	 */
	public T caseCatalogDescriptorBase(CatalogDescriptorBase object) {
		// Reached for classifiers 1, 3, 4 and 5. An override applies to all of them unless a more
		// specific case answers first.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Attributes</em>'.
	 */
	public T caseCatalogAttributes(CatalogAttributes object) {
		// Reached for classifiers 2, 3 and 5. For 3 and 5 it runs only after the more specific
		// descriptor cases return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog External Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog External Descriptor</em>'.
	 */
	public T caseCatalogExternalDescriptor(CatalogExternalDescriptor object) {
		// Reached only for classifier 3, as the first case asked.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Native Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Native Descriptor Base</em>'.
	 */
	public T caseCatalogNativeDescriptorBase(CatalogNativeDescriptorBase object) {
		// Reached for classifiers 4 and 5. For 5 it runs only after caseCatalogNativeDescriptor
		// returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Native Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Native Descriptor</em>'.
	 */
	public T caseCatalogNativeDescriptor(CatalogNativeDescriptor object) {
		// Reached only for classifier 5.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Access Control</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Access Control</em>'.
	 */
	public T caseCatalogAccessControl(CatalogAccessControl object) {
		// Reached only for classifier 6, with no fallback but defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Access Control Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Access Control Descriptor</em>'.
	 */
	public T caseCatalogAccessControlDescriptor(CatalogAccessControlDescriptor object) {
		// Reached only for classifier 7.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Code Auto Numbering</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Code Auto Numbering</em>'.
	 */
	public T caseCodeAutoNumbering(CodeAutoNumbering object) {
		// Reached only for classifier 8.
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
	 */
	public T caseCodeAttributeDescriptor(CodeAttributeDescriptor object) {
		// Reached only for classifier 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Owner Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Owner Attribute Descriptor</em>'.
	 */
	public T caseOwnerAttributeDescriptor(OwnerAttributeDescriptor object) {
		// Reached only for classifier 10.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICatalog Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICatalog Attribute Descriptor</em>'.
	 */
	public T caseICatalogAttributeDescriptor(ICatalogAttributeDescriptor object) {
		// Reached for classifiers 9 to 13.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Regular Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Regular Attribute Descriptor</em>'.
	 */
	public T caseCatalogRegularAttributeDescriptor(CatalogRegularAttributeDescriptor object) {
		// Reached only for classifier 12.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Name Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Name Attribute</em>'.
	 */
	public T caseCatalogNameAttribute(CatalogNameAttribute object) {
		// Reached only for classifier 13.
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
	 */
	public T caseProjectItem(ProjectItem object) {
		// Reached for classifiers 1, 3, 4 and 5, and always after the descriptor and lock space
		// cases.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EINamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EINamed Element</em>'.
	 */
	public T caseENamedElement(INamedElement object) {
		// Reached for classifiers 1, 3, 4, 5 and 9 to 13, and is the last or next to last case in
		// each chain.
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
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		// Reached for classifiers 1, 3, 4, 5 and 12; attribute classifiers 9, 10, 11 and 13 never
		// call it.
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
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		// Reached for classifiers 1, 3, 4 and 5.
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
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		// Reached for classifiers 1, 3, 4 and 5.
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
	 */
	public T caseILockSpaceContainer(ILockSpaceContainer object) {
		// Reached for classifiers 1, 3, 4 and 5, before the project element cases in each.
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
	 */
	public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
		// Reached for classifiers 1, 3, 4 and 5.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IExternal Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExternal Element</em>'.
	 */
	public T caseIExternalElement(IExternalElement object) {
		// Reached only for classifier 3.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>External Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Project Element Descriptor</em>'.
	 */
	public T caseExternalProjectElementDescriptor(ExternalProjectElementDescriptor object) {
		// Reached only for classifier 3, before caseIExternalElement.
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
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		// Reached for classifiers 4, 5 and 12.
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
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		// Reached for classifiers 4, 5 and 9 to 13.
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
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseIClientEntity(IClientEntity object) {
		// Reached for classifiers 4 and 5, after caseIClientObjectEntity.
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
	 */
	public T caseIClientObjectEntity(IClientObjectEntity object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseITypeOptionsHolder(ITypeOptionsHolder object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseICreateOnBasisTarget(ICreateOnBasisTarget object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseISupportsDeletionMode(ISupportsDeletionMode object) {
		// Reached for classifiers 4 and 5.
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
	 */
	public T caseAccessControlDescriptor(AccessControlDescriptor object) {
		// Reached only for classifier 7.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Auto Numbering</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Auto Numbering</em>'.
	 */
	public T caseAutoNumbering(AutoNumbering object) {
		// Reached only for classifier 8, after caseAttributeAutoNumbering.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Auto Numbering</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Auto Numbering</em>'.
	 */
	public T caseAttributeAutoNumbering(AttributeAutoNumbering object) {
		// Reached only for classifier 8.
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
	 */
	public T caseIAttributeDescriptor(IAttributeDescriptor object) {
		// Reached for classifiers 9 to 13.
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
	 */
	public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
		// Reached for classifiers 9 to 13; for 12 it comes late, after the naming cases.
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
	 */
	public T caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
		// Reached for classifiers 9 to 13.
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
	 */
	public T caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object) {
		// Reached only for classifier 10.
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
	 */
	public T caseIFillOnCopyItem(IFillOnCopyItem object) {
		// Reached for classifiers 10, 12 and 13.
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
	 */
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
		// Reached only for classifier 12.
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
	 */
	public T caseRegularAttributeDescriptor(RegularAttributeDescriptor object) {
		// Reached only for classifier 12.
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
	 */
	public T caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
		// Reached only for classifier 12.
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
	 */
	public T caseITypeFacetsHolder(ITypeFacetsHolder object) {
		// Reached only for classifier 12.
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
	 */
	public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
		// Reached only for classifier 12.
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
	 */
	public T caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object) {
		// Reached only for classifier 12, as the first fallback after the class's own case.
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
	 */
	public T caseNameAttributeDescriptor(NameAttributeDescriptor object) {
		// Reached only for classifier 13.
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
	 */
	@Override
	public T defaultCase(EObject object) {
		// Every chain ends here, including unknown IDs and objects outside this package. Without
		// an override, the switch returns null whenever no case answered, so callers must handle
		// null.
		return null;
	}

} //CatalogSwitch
