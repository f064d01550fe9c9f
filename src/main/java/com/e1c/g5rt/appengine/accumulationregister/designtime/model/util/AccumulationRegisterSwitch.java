/*
 * Dispatches over the accumulation register model types, so a subclass can return a per-type
 * result by overriding only the case methods it needs. EMF's Switch base calls the ID-based
 * doSwitch once isSwitchFor accepts the object's package. That method casts the object, tries its
 * own case method first, then the case methods of its supertypes in a fixed order, and returns the
 * first non-null result. Every case method here returns null, so an object with no overridden
 * cases ends in defaultCase, which also returns null. All instances share the static modelPackage,
 * which the first constructor call sets.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.util;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 *
 * @see com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage
 */
public class AccumulationRegisterSwitch<T> extends Switch<T> {
	/**
	 * Shared by every instance and every type argument. isSwitchFor compares against it by
	 * identity, so it must be the same AccumulationRegisterPackage object that the model instances
	 * belong to.
	 */
	protected static AccumulationRegisterPackage modelPackage;

	public AccumulationRegisterSwitch() {
		// Set lazily on the first construction and never replaced, so later constructors leave the
		// assigned package untouched.
		if (modelPackage == null) {
			modelPackage = AccumulationRegisterPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity, not equality: a package object other than the one held in modelPackage is
		// rejected even if it describes the same model. The base Switch then does not call the
		// ID-based doSwitch for it.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The classifier ID must belong to theEObject's own class, because each branch casts to
		// the matching interface and throws ClassCastException on a mismatch. IDs 0 to 11 are
		// handled; any other ID goes straight to defaultCase.
		switch (classifierID) {
			case 0: {
				AccumulationRegisterTypeOptionsDescriptor accumulationRegisterTypeOptionsDescriptor = (AccumulationRegisterTypeOptionsDescriptor)theEObject;
				T result = caseAccumulationRegisterTypeOptionsDescriptor(accumulationRegisterTypeOptionsDescriptor);
				// ID 0 has no supertype case in this switch, so a null from its own case goes
				// straight to defaultCase. ID 1 below behaves the same way.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AccumulationRegisterTypesOptionsDescriptor accumulationRegisterTypesOptionsDescriptor = (AccumulationRegisterTypesOptionsDescriptor)theEObject;
				T result = caseAccumulationRegisterTypesOptionsDescriptor(accumulationRegisterTypesOptionsDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AccumulationRegisterDimensionDescriptor accumulationRegisterDimensionDescriptor = (AccumulationRegisterDimensionDescriptor)theEObject;
				T result = caseAccumulationRegisterDimensionDescriptor(accumulationRegisterDimensionDescriptor);
				// Order decides which override wins. Suppose a subclass overrides both
				// caseRegularStorableAttributeDescriptor, returning "y", and caseIFillOnCopyItem,
				// returning "x". A dimension descriptor then gets "y", because that case is tried
				// two steps earlier and the chain stops at the first non-null.
				if (result == null) result = caseRegularStorableAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIFillOnCopyItem(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseRegularAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIReferenceIntegrityControl(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIRegularStorableAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIIdentifiedElement(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseINamedElement(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseITypeFacetsHolder(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseIAttributeDescriptor(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseENamedElement(accumulationRegisterDimensionDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(accumulationRegisterDimensionDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AccumulationRegisterResourceFacets accumulationRegisterResourceFacets = (AccumulationRegisterResourceFacets)theEObject;
				T result = caseAccumulationRegisterResourceFacets(accumulationRegisterResourceFacets);
				// Resource facets have a single supertype case, ITypeFacets, which is tried only
				// when the own case returns null.
				if (result == null) result = caseITypeFacets(accumulationRegisterResourceFacets);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				AccumulationRegisterResourceDescriptor accumulationRegisterResourceDescriptor = (AccumulationRegisterResourceDescriptor)theEObject;
				T result = caseAccumulationRegisterResourceDescriptor(accumulationRegisterResourceDescriptor);
				// Unlike the dimension descriptor, a resource descriptor never reaches
				// caseRegularStorableAttributeDescriptor, caseRegularAttributeDescriptor or
				// caseIReferenceIntegrityControl. It goes from its own case straight to the
				// interface cases. It is also the only ID that tries caseISingleNamedElement.
				if (result == null) result = caseIRegularStorableAttributeDescriptor(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIIdentifiedElement(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseISingleNamedElement(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIFillOnCopyItem(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseITypeFacetsHolder(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseENamedElement(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseIAttributeDescriptor(accumulationRegisterResourceDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(accumulationRegisterResourceDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				// ID 5 has no create branch in the factory. Its chain is the interface part that
				// IDs 6 and 7 also reach through caseIAccumulationRegisterAttributeDescriptor.
				IAccumulationRegisterAttributeDescriptor iAccumulationRegisterAttributeDescriptor = (IAccumulationRegisterAttributeDescriptor)theEObject;
				T result = caseIAccumulationRegisterAttributeDescriptor(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = caseENamedElement(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(iAccumulationRegisterAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				AccumulationRegisterAttributeDescriptor accumulationRegisterAttributeDescriptor = (AccumulationRegisterAttributeDescriptor)theEObject;
				T result = caseAccumulationRegisterAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				// An attribute descriptor tries the regular storable class case before the
				// accumulation register attribute interface case. As a result, for ID 6 an
				// override of caseRegularStorableAttributeDescriptor shadows one of
				// caseIAccumulationRegisterAttributeDescriptor.
				if (result == null) result = caseRegularStorableAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIAccumulationRegisterAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIFillOnCopyItem(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseRegularAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIReferenceIntegrityControl(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIRegularStorableAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIRegularAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIIdentifiedElement(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseINamedElement(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseITypeFacetsHolder(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseENamedElement(accumulationRegisterAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(accumulationRegisterAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				RecorderAttributeDescriptor recorderAttributeDescriptor = (RecorderAttributeDescriptor)theEObject;
				T result = caseRecorderAttributeDescriptor(recorderAttributeDescriptor);
				// A recorder attribute tries IRecorderAttributeDescriptor first among its
				// supertypes and never reaches the regular attribute cases. Overrides of
				// caseRegularStorableAttributeDescriptor or caseIRegularAttributeDescriptor
				// therefore do not apply to it.
				if (result == null) result = caseIRecorderAttributeDescriptor(recorderAttributeDescriptor);
				if (result == null) result = caseIAccumulationRegisterAttributeDescriptor(recorderAttributeDescriptor);
				if (result == null) result = caseIFillOnCopyItem(recorderAttributeDescriptor);
				if (result == null) result = caseIStorableAttributeDescriptor(recorderAttributeDescriptor);
				if (result == null) result = caseIAttributeUiInfoDescriptor(recorderAttributeDescriptor);
				if (result == null) result = caseIAttributeDescriptor(recorderAttributeDescriptor);
				if (result == null) result = caseENamedElement(recorderAttributeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(recorderAttributeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				// ID 8 has no create branch in the factory. The native descriptor (ID 9) tries
				// caseAccumulationRegisterDescriptorBase right after its own case, so overriding
				// that one method covers both IDs.
				AccumulationRegisterDescriptorBase accumulationRegisterDescriptorBase = (AccumulationRegisterDescriptorBase)theEObject;
				T result = caseAccumulationRegisterDescriptorBase(accumulationRegisterDescriptorBase);
				if (result == null) result = caseProjectElementDescriptor(accumulationRegisterDescriptorBase);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(accumulationRegisterDescriptorBase);
				if (result == null) result = caseProjectItem(accumulationRegisterDescriptorBase);
				if (result == null) result = caseINamedElement(accumulationRegisterDescriptorBase);
				if (result == null) result = caseIHaveIdeProjectItem(accumulationRegisterDescriptorBase);
				if (result == null) result = caseENamedElement(accumulationRegisterDescriptorBase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				AccumulationRegisterNativeDescriptor accumulationRegisterNativeDescriptor = (AccumulationRegisterNativeDescriptor)theEObject;
				T result = caseAccumulationRegisterNativeDescriptor(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseAccumulationRegisterDescriptorBase(accumulationRegisterNativeDescriptor);
				// After the shared base case, the native descriptor tries its native, client-list
				// and type-option cases. Only then does it reach the project element cases it
				// shares with ID 8.
				if (result == null) result = caseNativeProjectElementDescriptor(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseIClientListOnlyEntity(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseITypeOptionsHolder(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseProjectElementDescriptor(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseProjectElementWithRedefinableHandlers(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseIIdentifiedElement(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseIClientEntity(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseProjectItem(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseINamedElement(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(accumulationRegisterNativeDescriptor);
				if (result == null) result = caseENamedElement(accumulationRegisterNativeDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				AccumulationRegisterAccessControl accumulationRegisterAccessControl = (AccumulationRegisterAccessControl)theEObject;
				// The access control object has no supertype case, so anything its own case does
				// not answer comes from defaultCase.
				T result = caseAccumulationRegisterAccessControl(accumulationRegisterAccessControl);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				AccumulationRegisterAccessControlDescriptor accumulationRegisterAccessControlDescriptor = (AccumulationRegisterAccessControlDescriptor)theEObject;
				T result = caseAccumulationRegisterAccessControlDescriptor(accumulationRegisterAccessControlDescriptor);
				// An access control descriptor falls back only to the core
				// caseAccessControlDescriptor, which no other ID reaches.
				if (result == null) result = caseAccessControlDescriptor(accumulationRegisterAccessControlDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown IDs skip every typed case, so the result is whatever defaultCase returns.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterTypeOptionsDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterTypeOptionsDescriptor(AccumulationRegisterTypeOptionsDescriptor object) {
		// Reached only for ID 0, with only defaultCase tried after it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterTypesOptionsDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterTypesOptionsDescriptor(AccumulationRegisterTypesOptionsDescriptor object) {
		// Reached only for ID 1, followed directly by defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterDimensionDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterDimensionDescriptor(AccumulationRegisterDimensionDescriptor object) {
		// Reached only for ID 2, as the first step of its chain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RegularStorableAttributeDescriptor</em>'; null here.
	 */
	public T caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object) {
		// Tried for IDs 2 and 6, in both cases right after the own case. An override here answers
		// for every dimension and attribute descriptor whose own case returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAttributeUiInfoDescriptor</em>'; null here.
	 */
	public T caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
		// Tried for IDs 2, 4, 5, 6 and 7. It comes second among the supertypes for the dimension
		// descriptor but near the end for the attribute descriptor.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IFillOnCopyItem</em>'; null here.
	 */
	public T caseIFillOnCopyItem(IFillOnCopyItem object) {
		// Tried for IDs 2, 4, 6 and 7, never for ID 5.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RegularAttributeDescriptor</em>'; null here.
	 */
	public T caseRegularAttributeDescriptor(RegularAttributeDescriptor object) {
		// Tried for IDs 2 and 6, after caseIFillOnCopyItem in both.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IReferenceIntegrityControl</em>'; null here.
	 */
	public T caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
		// Tried for IDs 2 and 6 only.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegularStorableAttributeDescriptor</em>'; null here.
	 */
	public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
		// Tried for IDs 2, 4 and 6. For ID 4 it is the first supertype case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegularAttributeDescriptor</em>'; null here.
	 */
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
		// Tried for IDs 2, 4 and 6.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IIdentifiedElement</em>'; null here.
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		// Tried for IDs 2, 4, 6 and 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamedElement</em>'; null here.
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		// Takes the core design-time INamedElement, written fully qualified because the common
		// utilities type with the same simple name is handled by caseENamedElement. Tried for IDs
		// 2, 6, 8 and 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IStorableAttributeDescriptor</em>'; null here.
	 */
	public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
		// Tried for IDs 2, 4, 5, 6 and 7.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ITypeFacetsHolder</em>'; null here.
	 */
	public T caseITypeFacetsHolder(ITypeFacetsHolder object) {
		// Tried for IDs 2, 4 and 6, the same IDs whose chains include
		// IRegularStorableAttributeDescriptor.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAttributeDescriptor</em>'; null here.
	 */
	public T caseIAttributeDescriptor(IAttributeDescriptor object) {
		// Tried for IDs 2, 4, 5, 6 and 7.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ENamedElement</em>'; null here.
	 */
	public T caseENamedElement(com.e1c.g5rt.utils.common.INamedElement object) {
		// Takes the common utilities INamedElement, not the core one handled by caseINamedElement.
		// Tried for IDs 2 and 4 through 9, the widest reach of any typed case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EHaveVisibilityScope</em>'; null here.
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		// Tried for IDs 2, 4, 5, 6, 7 and 9. It is the last typed case for all of them except 9,
		// where caseENamedElement follows it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterResourceFacets</em>'; null here.
	 */
	public T caseAccumulationRegisterResourceFacets(AccumulationRegisterResourceFacets object) {
		// Reached only for ID 3.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ITypeFacets</em>'; null here.
	 */
	public T caseITypeFacets(ITypeFacets object) {
		// Tried only for ID 3, after its own case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterResourceDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterResourceDescriptor(AccumulationRegisterResourceDescriptor object) {
		// Reached only for ID 4.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISingleNamedElement</em>'; null here.
	 */
	public T caseISingleNamedElement(ISingleNamedElement object) {
		// Tried only for ID 4.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAccumulationRegisterAttributeDescriptor</em>'; null here.
	 */
	public T caseIAccumulationRegisterAttributeDescriptor(IAccumulationRegisterAttributeDescriptor object) {
		// Tried for IDs 5, 6 and 7. It is first for 5, third for 6, and third for 7, after
		// caseIRecorderAttributeDescriptor.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterAttributeDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterAttributeDescriptor(AccumulationRegisterAttributeDescriptor object) {
		// Reached only for ID 6.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RecorderAttributeDescriptor</em>'; null here.
	 */
	public T caseRecorderAttributeDescriptor(RecorderAttributeDescriptor object) {
		// Reached only for ID 7.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRecorderAttributeDescriptor</em>'; null here.
	 */
	public T caseIRecorderAttributeDescriptor(IRecorderAttributeDescriptor object) {
		// Tried only for ID 7, as its first supertype case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterDescriptorBase</em>'; null here.
	 */
	public T caseAccumulationRegisterDescriptorBase(AccumulationRegisterDescriptorBase object) {
		// Tried for ID 8 as its own case, and for ID 9 right after the native descriptor case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ProjectElementDescriptor</em>'; null here.
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		// Tried for IDs 8 and 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ProjectElementWithRedefinableHandlers</em>'; null here.
	 */
	public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
		// Tried for IDs 8 and 9, always right after caseProjectElementDescriptor.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ProjectItem</em>'; null here.
	 */
	public T caseProjectItem(ProjectItem object) {
		// Tried for IDs 8 and 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHaveIdeProjectItem</em>'; null here.
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		// Tried for IDs 8 and 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterNativeDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterNativeDescriptor(AccumulationRegisterNativeDescriptor object) {
		// Reached only for ID 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>NativeProjectElementDescriptor</em>'; null here.
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		// Tried only for ID 9, right after caseAccumulationRegisterDescriptorBase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IClientListOnlyEntity</em>'; null here.
	 */
	public T caseIClientListOnlyEntity(IClientListOnlyEntity object) {
		// Tried only for ID 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ITypeOptionsHolder</em>'; null here.
	 */
	public T caseITypeOptionsHolder(ITypeOptionsHolder object) {
		// Tried only for ID 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHaveVisibilityProperty</em>'; null here.
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		// Tried only for ID 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IClientEntity</em>'; null here.
	 */
	public T caseIClientEntity(IClientEntity object) {
		// Tried only for ID 9.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterAccessControl</em>'; null here.
	 */
	public T caseAccumulationRegisterAccessControl(AccumulationRegisterAccessControl object) {
		// Reached only for ID 10, followed directly by defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccumulationRegisterAccessControlDescriptor</em>'; null here.
	 */
	public T caseAccumulationRegisterAccessControlDescriptor(AccumulationRegisterAccessControlDescriptor object) {
		// Reached only for ID 11.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccessControlDescriptor</em>'; null here.
	 */
	public T caseAccessControlDescriptor(AccessControlDescriptor object) {
		// Tried only for ID 11, after its own case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'; null here,
	 * the last case anyway.
	 */
	@Override
	public T defaultCase(EObject object) {
		// Every branch of doSwitch ends here when all its typed cases return null, and the default
		// branch calls it directly. Without overrides, the switch therefore returns null for any
		// object.
		return null;
	}
}
