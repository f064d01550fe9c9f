/*
 * Builds exactly one ServiceContractG5ProjectType for each service contract element. The
 * contract's named base types are resolved through typeByName, and the other settings are copied
 * straight from the element's info. typeById and cmptMode are accepted but not read.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForServiceContract;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Factory that creates the project type for a service contract.
 */
public final class ServiceContractTypesFactory implements IProjectTypeFactoryPart {
	
	@Inject
	// package private
	ServiceContractTypesFactory() {
		
	}
	
	@Override
	public Set<Term> getProjectElementTypes() {
		// Declares the only project element kind this part handles.
		return Collections.singleton(ContractsCommonConstants.SERVICE_CONTRACT_PROJECT_ELEMENT_KIND_TERM);
	}
	
	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo info,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
		// Throws ClassCastException if the info is not for a service contract.
		ITypeGenInfoForServiceContract info4contract = (ITypeGenInfoForServiceContract) info;
		
		// The builder removes duplicate bases; if none are named, the constructor substitutes the
		// object root type.
		ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		builder.addAll(ContractTypesHelper.getTypes(info4contract.contractTypeNames(), typeByName));
		
		ServiceContractG5ProjectType interfaceType = new ServiceContractG5ProjectType(info4contract.namespace(),
				info4contract.cfgObjName(), info4contract.uuid(), info4contract.scope(),
				info4contract.implementationScope(), info4contract.environmentKind(), info4contract.required(),
				info4contract.multiple(), builder.build());
		// Returns a single-element immutable collection.
		return Collections.singleton(interfaceType);
	}
	
}
