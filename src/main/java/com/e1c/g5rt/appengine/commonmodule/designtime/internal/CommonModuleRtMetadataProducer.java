/*
 * Produces type declarations, type generation info and runtime metadata for common-module project
 * elements. declareTypes yields one declared type per module with the descriptor's environment.
 * produceTypesGenerationInfo adds the module's identity and the service contracts it implements.
 * collectMetadata writes type info for non-server modules and then the contract implementation
 * registry entries. The instance keeps no fields, so all state comes from the descriptor and the
 * service objects passed to each call.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.internal;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleConstants;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.CommonModuleTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ICommonModuleTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.TypeGenInfoForCommonModuleBuilder;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleDescriptor;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class CommonModuleRtMetadataProducer implements IProjectElementNativeRtMetadataProducer<CommonModuleDescriptor, CommonModuleDescriptor>
{
	@Inject
	CommonModuleRtMetadataProducer()
	{
	}

	@Override
	public String getKey()
	{
		// Returns the same constant on every call, so the key is stable for the whole process.
		return "CommonModuleMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds()
	{
		// Only the common-module element kind is claimed, so this producer is limited to that
		// kind.
		return Collections.singleton(CommonModuleConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends CommonModuleDescriptor> cmd,
												          IDeclareTypeServices declareTypeServices)
	{
		// The descriptor's environment is converted once and passed as both environment arguments
		// of the declared type.
		EnvironmentKind env = RtMetadataProducerHelper.toEnvironmentKind(cmd.getDescriptor().getEnvironment());
		DeclaredG5ProjectType g5Type = DeclaredG5ProjectType.create(
																		  cmd.getName(),
																		  cmd.getVisibilityScope(),
																		  env,
																		  env,
																		  CommonModuleG5ProjectType.TYPE_CLASS);

		// Exactly one type is declared for each common module.
		return Collections.singleton(g5Type);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends CommonModuleDescriptor> cmd, ITypeGenServices typeGenServices)
	{

		// Resolves the contracts listed in the module's type options to the names of
		// service-contract types. It uses the same environment conversion as the declared type.
		List<String> contractTypeNames = ContractsUtils.getContractNames(
																		 cmd,
																		 ServiceContractG5ProjectType.class,
																		 cmd.getDescriptor().getTypeOptions().getContracts(),
																		 RtMetadataProducerHelper.toEnvironmentKind(cmd.getDescriptor().getEnvironment()),
																		 typeGenServices);

		// The UUID is stored in its string form, and the object type is stored as the English name
		// of the element type term.
		ITypeGenInfo g5Type = TypeGenInfoForCommonModuleBuilder.create()
				.setUuid(cmd.getId().toString())
				.setNamespace(cmd.getNamespaceTerm())
				.setCfgObjName(cmd.getName().getName())
				.setCfgObjectType(cmd.getElementType().en())
				.setEnvironmentKind(RtMetadataProducerHelper.toEnvironmentKind(cmd.getDescriptor().getEnvironment()))
				.setScope(cmd.getVisibilityScope())
				.addAllContractTypeNames(contractTypeNames)
				.build();

		return g5Type;
	}

	@Override
	public void collectMetadata(CommonModuleDescriptor cmd, ICollectTimeServices services)
	{
		// Checks the environment and reports problems through the diagnostics reporter before the
		// value is used.
		EnvironmentKind env = RtMetadataProducerHelper.validateEnvAndGet(cmd, services.diagnosticsReporter());

		// метаданные типа не строятся для общего модуля с серверным окружением
		if (env != EnvironmentKind.SERVER)
		{
			// Type info carries only the module's name and is stored under a path derived from its
			// default qualified name.
			ICommonModuleTypeInfoRtMetadata metadata = CommonModuleTypeInfoRtMetadataBuilder.create()
						.setName(cmd.getName())
						.build();
			services.metadataCollector().setMetadata(ICommonModuleTypeInfoRtMetadata.getCommonModuleMetadataPath(cmd.getQNames().inDefault()), metadata);
		}

		// Runs for every environment, including server: it looks up the common-module type
		// registered for this element and generates registry entries for its contract
		// implementations.
		CommonModuleG5ProjectType commonModuleType = services.typesForProjectElement().getByClass(CommonModuleG5ProjectType.class);

		ContractsUtils.generateContractImplementationsRegistryItemMetadata(commonModuleType, services);

	}

	/**
	 * Nothing is produced on demand; everything for a common module is written during
	 * collectMetadata.
	 */
	@Override
	public void produceMetadata(RtMetadataPath path, CommonModuleDescriptor declaration, ProduceTimeServicesInSubsystem services)
	{
		/**NOOP*/
	}

}
