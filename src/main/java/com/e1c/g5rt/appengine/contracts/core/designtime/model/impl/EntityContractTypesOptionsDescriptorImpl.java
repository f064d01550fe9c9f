/*
 * Holds one stored reference, the object-level type options, on an EMF object that reports zero
 * static features. The getter and setter therefore reach the value only through the reflective
 * eGet and eSet, using the ContractsPackage feature literal.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

public class EntityContractTypesOptionsDescriptorImpl extends BmObject implements EntityContractTypesOptionsDescriptor {

	protected EntityContractTypesOptionsDescriptorImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ContractsPackage.Literals.ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@Override
	public TypeOptionsDescriptor getObjectOptions() {
		// Proxy resolution is requested, and the result is cast to TypeOptionsDescriptor.
		return (TypeOptionsDescriptor) eGet(ContractsPackage.Literals.ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, true);
	}

	@Override
	public void setObjectOptions(TypeOptionsDescriptor newObjectOptions) {
		eSet(ContractsPackage.Literals.ENTITY_CONTRACT_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, newObjectOptions);
	}

}
