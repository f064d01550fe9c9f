/*
 * Implements the design-time descriptor of a structure project element as an EMF object. Its
 * environment, type options and fields are all read and written through reflective eGet/eSet calls
 * on package feature literals rather than Java fields. The element kind, handlers owner and
 * supported option types are fixed answers from plain methods. The ID translation methods map the
 * inherited interface features and operations onto this class's own IDs, so that eInvoke can route
 * reflective operation calls to those same methods.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.types.StructureG5ProjectType;
import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Descriptor</b></em>'.
 */
public class StructureDescriptorImpl extends NativeProjectElementDescriptorImpl implements StructureDescriptor {
	/**
	 * Protected so that instances come from the package factory, whose createStructureDescriptor
	 * calls this constructor.
	 */
	protected StructureDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StructurePackage.Literals.STRUCTURE_DESCRIPTOR;
	}

	@Override
	public EEnvironmentKind getEnvironment() {
		// The true argument asks eGet to resolve proxies before the environment value is returned.
		return (EEnvironmentKind) eGet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, true);
	}

	@Override
	public void setEnvironment(EEnvironmentKind newEnvironment) {
		eSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, newEnvironment);
	}

	@Override
	public void unsetEnvironment() {
		// Unsetting is not the same as setting null: afterwards isSetEnvironment reports false.
		eUnset(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
	}

	@Override
	public boolean isSetEnvironment() {
		return eIsSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
	}

	@Override
	public StructureTypeOptionsDescriptor getTypeOptions() {
		// Read reflectively like the other features; the cast relies on the feature literal being
		// typed as StructureTypeOptionsDescriptor.
		return (StructureTypeOptionsDescriptor) eGet(StructurePackage.Literals.STRUCTURE_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(StructureTypeOptionsDescriptor newTypeOptions) {
		eSet(StructurePackage.Literals.STRUCTURE_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public EList<FieldDescriptor> getFields() {
		// Returns the live feature list, so adding or removing through it changes the descriptor's
		// fields directly.
		return (EList<FieldDescriptor>) eGet(StructurePackage.Literals.STRUCTURE_DESCRIPTOR__FIELDS, true);
	}

	@Override
	public Term getProjectElementKind() {
		// A constant, so every structure descriptor reports the same element kind whatever its
		// state.
		return StructureConstants.STRUCTURE_PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner() {
		return StructureG5ProjectType.class;
	}

	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
		// A one-element list holding the same class that getHandlersOwner returns.
		return Lists.of(StructureG5ProjectType.class);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature ID into the ID the feature has inside the given
		// interface; -1 means the interface contributes no feature here, and unlisted classes fall
		// through to the superclass.
		if (baseClass == ProjectElementWithAppointedHandlers.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		// Environment is feature 7 of this class but feature 0 of IHaveEnvironment;
		// eDerivedStructuralFeatureID holds the reverse mapping, so both must change together.
		if (baseClass == IHaveEnvironment.class) {
			switch (derivedFeatureID) {
				// environment feature
				case 7: return 0;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping, from an interface's feature ID to this class's ID; it must mirror
		// eBaseStructuralFeatureID case for case.
		if (baseClass == ProjectElementWithAppointedHandlers.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IHaveEnvironment.class) {
			switch (baseFeatureID) {
				// environment feature
				case 0: return 7;
				default: return -1;
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Operation 1 of ProjectElementDescriptor and operation 3 of
		// NativeProjectElementDescriptor both resolve to ID 8, the getProjectElementKind override;
		// other IDs of these two classes defer to the superclass instead of returning -1.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				// getProjectElementKind
				case 1: return 8;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				// getProjectElementKind
				case 3: return 8;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		// Operation 4 of this interface maps to ID 9, getHandlersOwner.
		if (baseClass == ProjectElementWithAppointedHandlers.class) {
			switch (baseOperationID) {
				// getHandlersOwner
				case 4: return 9;
				default: return -1;
			}
		}
		if (baseClass == IHaveEnvironment.class) {
			switch (baseOperationID) {
				default: return -1;
			}
		}
		// Operation 0 of ITypeOptionsHolder maps to ID 10, getTypesSupportedOptions.
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseOperationID) {
				// getTypesSupportedOptions
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// IDs 8 to 10 are the ones eDerivedOperationID produces, so reflective calls reach the
		// overrides above; the argument list is not used because none of the three methods takes
		// parameters.
		switch (operationID) {
			case 8:
				return getProjectElementKind();
			case 9:
				return getHandlersOwner();
			case 10:
				return getTypesSupportedOptions();
		}
		// Any other operation ID is left to the superclass.
		return super.eInvoke(operationID, arguments);
	}

} //StructureDescriptorImpl
