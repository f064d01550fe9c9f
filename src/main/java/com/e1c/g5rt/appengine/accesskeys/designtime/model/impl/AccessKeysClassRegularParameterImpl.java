/*
 * Represents a regular parameter of an access keys class as an EMF model object. Its id, name and
 * type names are kept in reflective feature storage through eGet and eSet. Read-only status,
 * search use, facets, default value and visibility are fixed constants. The ID-mapping methods
 * translate between this class's feature and operation numbers and those of the interfaces it
 * implements. eInvoke turns a resolved operation number back into a call on the matching method,
 * so reflective callers get the same answers as direct Java calls.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class AccessKeysClassRegularParameterImpl extends ENamedElementImpl implements AccessKeysClassRegularParameter {
	/**
	 * Protected, so code outside this package and its subclasses can't create instances with new.
	 */
	protected AccessKeysClassRegularParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_REGULAR_PARAMETER;
	}

	public UUID getId() {
		// Reads the id from the reflective feature table rather than a field; the true flag asks
		// EMF to resolve proxies before returning the value.
		return (UUID)this.eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	public void setId(UUID newId) {
		this.eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	public String getName() {
		return (String)this.eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	public void setName(String newName) {
		this.eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	/**
	 * Type names are stored under this class's own feature literal, not an inherited one, so they
	 * get no mapping in the interface ID methods below.
	 */
	public G5TypeSet getTypeNames() {
		return (G5TypeSet)this.eGet(AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_REGULAR_PARAMETER__TYPE_NAMES, true);
	}

	public void setTypeNames(G5TypeSet newTypeNames) {
		this.eSet(AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_REGULAR_PARAMETER__TYPE_NAMES, newTypeNames);
	}

	/**
	 * Fixed answers that ignore stored state: the parameter always reports read-only and never
	 * used in full-text search (Boolean.FALSE, not null), and it has no facets, item restrictions
	 * or default value (null for each).
	 */
	public boolean isReadOnly() {
		return true;
	}

	public Boolean getUseInFullTextSearch() {
		return Boolean.FALSE;
	}

	public TypeFacets getTypeFacets() {
		return null;
	}

	public TypeFacets getItemRestrictions() {
		return null;
	}

	public DataBinding<EObject> getDefaultValue() {
		return null;
	}

	@Override
	public String toString() {
		// Joins name and type set with a colon, so a name "owner" gives "owner:" followed by the
		// set's own text; a missing name prints as "null".
		return getName() + ":" + getTypeNames();
	}

	public Term getNameTerm() {
		// A null name maps to Term.EMPTY instead of being passed to Term.term.
		return getName() == null ? Term.EMPTY : Term.term(getName());
	}

	@Override
	public boolean isStandard() {
		// True unless the runtime object also implements IRegularAttributeDescriptor, so the
		// answer depends on the concrete type, not on any stored value.
		return !(this instanceof IRegularAttributeDescriptor);
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IAccessKeysClassParameter.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (derivedFeatureID) {
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IAccessKeysClassParameter.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (baseFeatureID) {
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == IHaveVisibilityScope.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IStorableAttributeDescriptor.class) {
			switch (baseOperationID) {
				case 5: return 15;
				// Resolves to 8, which the eInvoke below does not list, so that call is answered
				// by the superclass dispatch.
				case 6: return 8;
				default: return -1;
			}
		}
		if (baseClass == ITypeFacetsHolder.class) {
			switch (baseOperationID) {
				case 0: return 17;
				case 1: return 18;
				default: return -1;
			}
		}
		if (baseClass == IAccessKeysClassParameter.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == IIdentifiedElement.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
				case 0: return 13;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 2:
				return isStandard();
			case 3:
				return getVisibilityScope();
			case 13:
				return getNameTerm();
			case 14:
				return isReadOnly();
			case 15:
				return getUseInFullTextSearch();
			case 16:
				return getDefaultValue();
			case 17:
				return getTypeFacets();
			case 18:
				return getItemRestrictions();
			case 19:
				return toString();
		}
		return super.eInvoke(operationID, arguments);
	}

} //AccessKeysClassRegularParameterImpl
