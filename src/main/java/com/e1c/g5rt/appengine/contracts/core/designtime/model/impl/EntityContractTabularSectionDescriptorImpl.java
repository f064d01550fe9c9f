/*
 * Implements the model object for a tabular section of an entity contract. It stores an id, a name
 * and a list of property descriptors through EMF's reflective eGet and eSet, and every other
 * answer is derived or fixed. Full-text search is always off, the index list is always empty and
 * visibility is always GLOBAL. The ID-mapping methods connect this class's feature and operation
 * numbers with those of the named-element and visibility interfaces, so that reflective calls
 * reach the cases in eInvoke.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EntityContractTabularSectionDescriptorImpl extends BmObject implements EntityContractTabularSectionDescriptor {

	protected EntityContractTabularSectionDescriptorImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ContractsPackage.Literals.ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Reporting zero static features makes EMF treat every feature ID of the EClass as
		// dynamic, so values go through the reflective settings storage rather than generated
		// fields.
		return 0;
	}

	@Override
	public UUID getId() {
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
	public EList<EntityContractPropertyDescriptor> getAttributes() {
		// Proxies are resolved, and the unchecked cast expects the elements to be
		// EntityContractPropertyDescriptor instances. This class offers no setter, so attributes
		// are changed through the returned list.
		return (EList<EntityContractPropertyDescriptor>) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_TABULAR_SECTION_DESCRIPTOR__ATTRIBUTES, true);
	}

	@Override
    public Boolean getUseInFullTextSearch() {
        // Fixed answer, not a stored feature.
        return false;
    }

	@Override
    public EList<IndexDescriptor> getIndexes() {
        // Returns EMF's shared unmodifiable empty list, so callers cannot add indexes through it.
        return ECollections.emptyEList();
    }

	@Override
    public VisibilityScope getVisibilityScope() {
        return VisibilityScope.GLOBAL;
    }

	@Override
	public Term getNameTerm() {
		// A null name gives Term.EMPTY; any other name is wrapped with Term.term.
		return getName() == null ? Term.EMPTY : Term.term(getName());
	}

	// Maps this class's feature IDs to the feature IDs of the implemented interfaces.
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the name has an interface mapping: derived ID 1 maps to base 0 of
		// ISingleNamedElement. INamedElement and IHaveVisibilityScope contribute no features and
		// answer -1.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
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
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps the implemented interfaces' feature IDs to this class's feature IDs.
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		// Inverse of the mapping above: base 0 of ISingleNamedElement becomes derived 1.
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Maps the implemented interfaces' operation IDs to this class's operation IDs.
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		// ISingleNamedElement operation 0 keeps ID 0, which eInvoke answers with getNameTerm().
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// IDs 0, 1, 5 and 6 are answered here; any other ID goes to the superclass.
		switch (operationID) {
		case 0:
			return getNameTerm();
		case 1:
			return getVisibilityScope();
		case 5:
			return getUseInFullTextSearch();
		case 6:
			return getIndexes();
		}
		return super.eInvoke(operationID, arguments);
	}
}
