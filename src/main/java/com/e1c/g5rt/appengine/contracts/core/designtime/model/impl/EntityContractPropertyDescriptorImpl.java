/*
 * Implements the model object for one property of an entity contract on top of EMF reflection.
 * Every stored value (id, name, reference-deletion action, type names, type facets, item
 * restrictions and read-only flag) is read and written through eGet and eSet with feature literals
 * rather than Java fields. Id, name and deletion action use ProjectPackage literals, and the
 * others use ContractsPackage literals. Several interface methods return fixed answers instead of
 * stored values, and the name term and text form are derived from the stored name. The ID-mapping
 * methods translate between this class's feature and operation numbers and those of each
 * implemented interface, so reflective calls made through an interface reach the right feature or
 * eInvoke case.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class EntityContractPropertyDescriptorImpl extends ENamedElementImpl
		implements EntityContractPropertyDescriptor {

	/**
	 * Protected, so only subclasses and code in this package can construct instances directly.
	 */
	protected EntityContractPropertyDescriptorImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF which EClass describes this object; the reflective eGet and eSet calls below
		// resolve their feature literals against it.
		return ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR;
	}

	@Override
	public UUID getId() {
		// Passing true asks EMF to resolve proxies before returning, and the cast expects the
		// stored value to be a UUID.
		return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public String getName() {
		return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public ReferencedObjectDeletionAction getOnReferencedObjectDeletion() {
		return (ReferencedObjectDeletionAction) eGet(
				ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION, true);
	}

	@Override
	public void setOnReferencedObjectDeletion(ReferencedObjectDeletionAction newOnReferencedObjectDeletion) {
		eSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
				newOnReferencedObjectDeletion);
	}

	@Override
	public void unsetOnReferencedObjectDeletion() {
		// Unsetting differs from setting null: afterwards isSetOnReferencedObjectDeletion reports
		// false and a read yields the feature's default rather than an explicit value.
		eUnset(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
	}

	@Override
	public boolean isSetOnReferencedObjectDeletion() {
		return eIsSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
	}

	@Override
	public G5TypeSet getTypeNames() {
		return (G5TypeSet) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet newTypeNames) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES, newTypeNames);
	}

	@Override
	public TypeBaseFacets getTypeFacets() {
		return (TypeBaseFacets) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_FACETS, true);
	}

	@Override
	public void setTypeFacets(TypeBaseFacets newTypeFacets) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_FACETS, newTypeFacets);
	}

	@Override
	public TypeBaseFacets getItemRestrictions() {
		return (TypeBaseFacets) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ITEM_RESTRICTIONS,
				true);
	}

	@Override
	public void setItemRestrictions(TypeBaseFacets newItemRestrictions) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__ITEM_RESTRICTIONS, newItemRestrictions);
	}

	@Override
	public boolean isReadOnly() {
		// The stored Boolean is unboxed on return; unsetReadOnly clears it, so isSetReadOnly can
		// tell an explicit false from no value at all.
		return (Boolean) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY, true);
	}

	@Override
	public void setReadOnly(boolean newReadOnly) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY, newReadOnly);
	}

	@Override
	public void unsetReadOnly() {
		eUnset(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY);
	}

	@Override
	public boolean isSetReadOnly() {
		return eIsSet(ContractsPackage.Literals.ENTITY_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY);
	}

	@Override
	public boolean isStandard() {
		// Fixed answers, not stored features: a contract property is never standard, never used in
		// full-text search and has no default value, whatever setters were called.
		return false;
	}

	@Override
	public Boolean getUseInFullTextSearch() {
		return false;
	}

	@Override
	public EObject getDefaultValue() {
		return null;
	}

	@Override
	public Term getNameTerm() {
		// Derived from the stored name on each call: a null name gives Term.EMPTY, and a name such
		// as "Amount" gives Term.term("Amount").
		return getName() == null ? Term.EMPTY : Term.term(getName());
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		// Always GLOBAL, and no stored feature changes it.
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString() {
		// Joins the name term's en() text and the type set with " : "; a null type set prints as
		// "null" through string concatenation.
		return getNameTerm().en() + " : " + getTypeNames();
	}

	// Maps this class's feature IDs to the feature IDs of the implemented interfaces.
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Derived IDs 0, 1 and 2 are id, name and deletion action, and each maps to base ID 0 in
		// its own interface. For example, derived 1 asked for ISingleNamedElement gives 0, while
		// derived 2 asked for that interface gives -1. Interfaces that contribute no stored
		// feature here answer -1 for every ID.
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
			case 1:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == IReferenceIntegrityControl.class) {
			switch (derivedFeatureID) {
			case 2:
				return 0;
			default:
				return -1;
			}
		}
		// Any class not listed above is resolved by the superclass's mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps the implemented interfaces' feature IDs to this class's feature IDs.
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		// Inverse of eBaseStructuralFeatureID: base ID 0 stays 0 for IIdentifiedElement, becomes 1
		// for ISingleNamedElement and becomes 2 for IReferenceIntegrityControl.
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == IReferenceIntegrityControl.class) {
			switch (baseFeatureID) {
			case 0:
				return 2;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Maps the implemented interfaces' operation IDs to this class's operation IDs.
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// The returned IDs are the ones eInvoke switches on. For example, ISingleNamedElement
		// operation 0 becomes 13, which eInvoke answers with getNameTerm().
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (baseOperationID) {
			case 5:
				return 15;
			case 6:
				return 8;
			default:
				return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (baseOperationID) {
			case 0:
				return 11;
			case 1:
				return 12;
			default:
				return -1;
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
			case 0:
				return 13;
			default:
				return -1;
			}
		}
		if (baseClass == IReferenceIntegrityControl.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Answers the fixed-value and derived operations by ID; any other ID is passed to the
		// superclass.
		switch (operationID) {
		case 3:
			return getVisibilityScope();
		case 4:
			return toString();
		case 13:
			return getNameTerm();
		case 14:
			return isStandard();
		case 15:
			return getUseInFullTextSearch();
		case 16:
			return getDefaultValue();
		}
		return super.eInvoke(operationID, arguments);
	}
}
