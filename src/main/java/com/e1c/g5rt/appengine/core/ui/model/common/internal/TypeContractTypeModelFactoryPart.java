/*
 * Turns a type-contract spec into a TypeContractTypeModel and collects the type specs it depends
 * on. supports accepts any TypeContractG5ProjectType, including subclasses, and getTypeModel casts
 * on that assumption. The model combines qualified names, base contract names, properties read
 * from contract runtime metadata, and module info. Every piece adds its specs to one shared
 * dependency set.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.Utils;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ContractPropertyModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeContractTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public final class TypeContractTypeModelFactoryPart implements ITypeModelFactoryPart
{
	private final IModuleInfoProvider modulesProvider;
	private final IRtMetadataResolver mdResolver;

	@Inject
	TypeContractTypeModelFactoryPart(IRtMetadataResolver mdResolver,
			IModuleInfoProvider modulesProvider)
	{
		this.modulesProvider = modulesProvider;
		this.mdResolver = mdResolver;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		return typeSpec instanceof TypeContractG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		var contract = (TypeContractG5ProjectType) typeSpec;
		var dependencies = new HashSet<G5TypeSpec>();

		ITypeModulesModel moduleInfo = modulesProvider.getNoModuleInfo();
		// Module info is loaded for every environment kind except SERVER; server contracts keep
		// the no-module placeholder and add no module dependencies.
		if (contract.getEnvironmentKind() != EnvironmentKind.SERVER)
		{
			var modulesInfo = modulesProvider.getModuleInfo(typeSpec, services);
			moduleInfo = modulesInfo.getModel();
			dependencies.addAll(modulesInfo.getDependencies());
		}

		// The dependency set is passed in together with the contract class that selects which
		// bases count.
		var baseContractNames = Utils.getBaseTypes(contract, TypeContractG5ProjectType.class, dependencies);

		// getRtMetadata is used here with no null check, so contract metadata is expected to
		// exist.
		var contractData = mdResolver.getRtMetadata(
				ITypeContractRtMetadata.path(contract),
				ITypeContractRtMetadata.class,
				services.getMetadataSnapshot()
		);

		// peek adds the inner specs of each property's type set into the shared set before the
		// property is mapped, so every property contributes its types. Property order is kept.
		List<ContractPropertyModel> properties = contractData.properties().stream8()
				.peek(p -> dependencies.addAll(IG5Type.getInnerSpecs(p.types().asTypeSet())))
				.map(p -> new ContractPropertyModel(p.name().en(), p.name().ru(), p.types(), p.readOnly())).toList();

		return new ModelWithDependencies<>(new TypeContractTypeModel(typeSpec.getQNames(), baseContractNames, properties, moduleInfo), dependencies);
	}
}
