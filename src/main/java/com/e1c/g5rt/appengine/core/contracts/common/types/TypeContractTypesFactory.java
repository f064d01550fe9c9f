/*
 * Creates the project type for a type contract element. It declares the one element kind it
 * handles, then turns that element's generation info into one TypeContractG5ProjectType. The base
 * types of that project type are the contracts the element names, resolved by qualified name.
 * Dependency injection builds this class through its generated factory.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract;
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
 * Type contract factory
 */
public final class TypeContractTypesFactory implements IProjectTypeFactoryPart
{
	/**
	 * Constructor
	 */
	@Inject
	TypeContractTypesFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(ContractsCommonConstants.TYPE_CONTRACT_PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
		Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		// The cast assumes the caller passes info only for the element kind from
		// getProjectElementTypes; any other ITypeGenInfo implementation throws ClassCastException
		// here.
		ITypeGenInfoForTypeContract cfgTypeGenInfo = (ITypeGenInfoForTypeContract)typeGenInfo;

		ImmutableSet.Builder<IG5Type> baseTypesBuilder = ImmutableSet.builder();

		// Base contracts come from the contract names resolved through typeByName; the
		// ImmutableSet builder drops duplicates, and an empty result makes the constructed type
		// fall back to the object type set.
		baseTypesBuilder.addAll(ContractTypesHelper.getTypes(cfgTypeGenInfo.contractTypeNames(), typeByName));

		// Each info yields exactly one type; the uuid becomes the project element id and
		// cfgObjName becomes the type name.
		return Collections.singleton(
			new TypeContractG5ProjectType(cfgTypeGenInfo.namespace(), cfgTypeGenInfo.cfgObjName(), //
				cfgTypeGenInfo.uuid(), cfgTypeGenInfo.scope(), cfgTypeGenInfo.implementationScope(), //
				cfgTypeGenInfo.environmentKind(), baseTypesBuilder.build()));
	}
}
