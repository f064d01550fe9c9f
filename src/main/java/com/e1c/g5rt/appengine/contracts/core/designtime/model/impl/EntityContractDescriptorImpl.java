/*
 * Describes an entity contract at design time. It exposes type options, property and tabular part
 * descriptors, and write and delete parameter lists, all read and written through EMF's reflective
 * feature access keyed by package literals. It also reports a fixed project element kind and the
 * two project type classes it supports for type options. eDerivedOperationID and eInvoke work
 * together so that reflective callers who name an operation by an inherited interface's ID reach
 * these overrides.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '
 * <em><b>Entity Contract Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link EntityContractDescriptorImpl#getTypeOptions <em>
 * Type Options</em>}</li>
 * <li>{@link EntityContractDescriptorImpl#getProperties <em>Properties</em>}
 * </li>
 * <li>{@link EntityContractDescriptorImpl#getTabularParts <em>Tabular Parts
 * </em>}</li>
 * <li>{@link EntityContractDescriptorImpl#getWriteParameters
 * <em>Write Parameters</em>}</li>
 * <li>{@link EntityContractDescriptorImpl#getDeleteParameters
 * <em>Delete Parameters</em>}</li>
 * </ul>
 * </p>
 *
 */
public class EntityContractDescriptorImpl extends BaseContractDescriptorImpl
		implements EntityContractDescriptor {

	/**
	 * Protected, so code outside this package and its subclasses obtains instances through
	 * ContractsFactoryImpl.createEntityContractDescriptor.
	 */
	protected EntityContractDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR;
	}

	@Override
	public EntityContractTypesOptionsDescriptor getTypeOptions() {
		// Passing true resolves a proxy before the cast to the type options descriptor.
		return (EntityContractTypesOptionsDescriptor) eGet(
				ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, true);
	}

	@Override
	public void setTypeOptions(EntityContractTypesOptionsDescriptor newTypeOptions) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
	}

	@Override
	public void unsetTypeOptions() {
		eUnset(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
	}

	@Override
	public boolean isSetTypeOptions() {
		return eIsSet(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EntityContractPropertyDescriptor> getProperties() {
		// Returns EMF's live list for this many-valued feature, so adding or removing elements
		// changes the descriptor itself. The cast is unchecked because eGet returns Object. The
		// tabular part and parameter getters below behave the same way.
		return (EList<EntityContractPropertyDescriptor>) eGet(
				ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__PROPERTIES, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EntityContractTabularSectionDescriptor> getTabularParts() {
		return (EList<EntityContractTabularSectionDescriptor>) eGet(
				ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__TABULAR_PARTS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EntityOperationParameter> getWriteParameters() {
		return (EList<EntityOperationParameter>) eGet(
				ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__WRITE_PARAMETERS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<EntityOperationParameter> getDeleteParameters() {
		return (EList<EntityOperationParameter>) eGet(
				ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR__DELETE_PARAMETERS, true);
	}

	@Override
	public Term getProjectElementKind() {
		// Every entity contract returns this same constant term, whatever its feature values are.
		return ContractsCommonConstants.ENTITY_CONTRACT_PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
		// Lists the entity contract object type first and the tabular section row type second; no
		// other project type classes are reported.
		return Lists.of(EntityContractObjectG5ProjectType.class, ProjectItemTabularSectionRowG5ProjectType.class);
	}

	// Maps inherited operation IDs to this class: 8 is getProjectElementKind, 9 is getTypesSupportedOptions
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// Class objects are compared by identity, so only these exact interfaces are remapped. For
		// example, operation 3 declared on NativeProjectElementDescriptor becomes 8 here.
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
			case 1:
				return 8;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
			case 3:
				return 8;
			default:
				return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ITypeOptionsHolder.class) {
			switch (baseOperationID) {
			case 0:
				return 9;
			default:
				// Any other ITypeOptionsHolder operation returns -1 directly rather than asking
				// the superclass.
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// IDs 8 and 9 are the local IDs produced by eDerivedOperationID, so the two methods must
		// change together.
		switch (operationID) {
			case 8:
				return getProjectElementKind();
			case 9:
				return getTypesSupportedOptions();
		}
		// Everything else is handled by the base class, including 6 for getImplementationScope.
		return super.eInvoke(operationID, arguments);
	}

} // EntityContractDescriptorImpl
