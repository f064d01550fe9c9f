/*
 * Turns a service contract descriptor into a type declaration, type-generation info and runtime
 * metadata. declareTypes registers one abstract project type. produceTypesGenerationInfo passes
 * the descriptor's flags and its base contract names to the type generator. collectMetadata writes
 * type-info metadata for non-server environments and declares the checker path for delayed
 * generation. produceMetadata then handles that checker path: it reports implementation-count and
 * base-contract diagnostics, then stores an empty checker record.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IServiceContractCheckerMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IServiceContractTypeInfoRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ServiceContractCheckerMdBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ServiceContractTypeInfoRtMetadataBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeGenInfoForServiceContractBuilder
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind

import javax.inject.Inject

/**
 * Has no injected dependencies and keeps no state. Every method works only from its arguments.
 */
class ServiceContractRtMetadataProducer @Inject constructor() : IProjectElementNativeRtMetadataProducer<ServiceContractDescriptor, ServiceContractDescriptor> {

	override fun getKey() = "ServiceContractMdProducer"

	override fun getProjectElementKinds() = setOf(ContractsCommonConstants.SERVICE_CONTRACT_PROJECT_ELEMENT_KIND_TERM)

	override fun declareTypes(partial: PartialDescriptor<out ServiceContractDescriptor>, services: IDeclareTypeServices): Collection<DeclaredG5ProjectType> {
		val env = RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment)
		// The single resolved environment is passed for both environment arguments. The result is
		// always a one-element set.
		return setOf(DeclaredG5ProjectType.createAbstract(partial.name, partial.visibilityScope, env, env, partial.descriptor.implementationScope, ServiceContractG5ProjectType.TYPE_CLASS))
	}

	override fun produceTypesGenerationInfo(partial: PartialDescriptor<out ServiceContractDescriptor>, services: ITypeGenServices): ITypeGenInfo {
		return TypeGenInfoForServiceContractBuilder.create()
				.setUuid(partial.id.toString())
				.setNamespace(partial.namespaceTerm)
				.setCfgObjName(partial.name.name)
				.setCfgObjectType(partial.elementType.en())
				.setScope(partial.visibilityScope)
				.setImplementationScope(partial.descriptor.implementationScope)
				.setEnvironmentKind(RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment))
				.setRequired(partial.descriptor.isRequired)
				.setMultiple(partial.descriptor.isMultiple)
				.addAllContractTypeNames(getContractNames(partial, services)).build()
	}

	override fun collectMetadata(descriptor: ServiceContractDescriptor, services: ICollectTimeServices) {

		// The descriptor is cast to IHaveEnvironment. Validation problems go to the diagnostics
		// reporter, and the resolved environment is still returned for the check below.
		val env = RtMetadataProducerHelper.validateEnvAndGet(descriptor as IHaveEnvironment, services.diagnosticsReporter())
		// A server-only contract gets no type-info entry. Every other environment kind gets one,
		// keyed by the contract's default-language qualified name.
		if (env != EnvironmentKind.SERVER) {
			services.metadataCollector().setMetadata(IServiceContractTypeInfoRtMetadata.contractTypePath(descriptor.qNames.inDefault()),
					ServiceContractTypeInfoRtMetadataBuilder.create().setName(descriptor.name).setMultiple(descriptor.isMultiple).setRequired(descriptor.isRequired).build())
		}
		// The checker metadata is produced later in produceMetadata
		services.metadataCollector().declareMetadataForDelayedGeneration(IServiceContractCheckerMd.pathForProjectElement(descriptor.id))
	}

	override fun produceMetadata(path: RtMetadataPath, descriptor: ServiceContractDescriptor, services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem) {
		// This producer answers only for paths under the checker root. Any other path it is asked
		// for is ignored.
		if (!path.beginsWith(IServiceContractCheckerMd.ROOT)) {
			return
		}

		// Registered implementations are read as child objects of the contract path, which is
		// keyed by the English qualified name. The type-info path above uses the default name
		// instead.
		val implsMd = services.dataProvider().getChildObjects(IContractImplsRegistryItemRtMetadata.contractPath(descriptor.qNames.en()), IContractImplsRegistryItemRtMetadata::class.java)

		// A required contract with zero implementations gets CNT-011.
		if (descriptor.isRequired && implsMd.isEmpty()) {
			services.diagnosticsReporter().addDiagnostics(descriptor,
					IMessageList.messages.contract_implementation_not_found(descriptor.qNames.getFullName(services.langAlias())), "CNT-011")
		}

		// A single-implementation contract with, say, three implementations gets one CNT-012. That
		// diagnostic lists all three type names, joined by commas.
		if (!descriptor.isMultiple && implsMd.size > 1) {
			val implNames = implsMd.joinToString { it.metadata.type().spec.qNames.getFullName(services.langAlias()) }
			services.diagnosticsReporter().addDiagnostics(descriptor, IMessageList.messages.multiple_contract_implementations_found(descriptor.qNames.getFullName(services.langAlias()), implNames), "CNT-012")
		}

		if (descriptor.isMultiple) {

			// Only the direct base contracts are fetched, not their bases.
			val contracts = ContractsUtils.getBaseServiceContractsNonRecursive(services.typesForProjectElement().getByClass(ServiceContractG5ProjectType::class.java),
					descriptor.typeOptions.contracts, services)

			for ((type, baseType) in contracts) {
				// A multiple contract may only extend multiple contracts. Each non-multiple base
				// gets its own CNT-034, attached to that base's reference rather than to this
				// descriptor.
				if (!type.isMultiple) {
					services.diagnosticsReporter().addDiagnostics(
							baseType,
							IMessageList.messages.non_multiple_base_contract_found(descriptor.qNames.getFullName(services.langAlias()), type.qNames.getFullName(services.langAlias())),
							"CNT-034")
				}
			}
		}

		// The checker record carries no data and is stored even when diagnostics were reported
		// above.
		services.metadataCollector().setMetadata(IServiceContractCheckerMd.pathForProjectElement(descriptor.id),
				ServiceContractCheckerMdBuilder.create().build())
	}

	private fun getContractNames(partial: PartialDescriptor<out ServiceContractDescriptor>, services: ITypeGenServices): List<String> {
		// The second null check is redundant once the first fails, so this reduces to "no options
		// or no contracts".
		if (partial.descriptor.typeOptions == null || (partial.descriptor.typeOptions != null && partial.descriptor.typeOptions.contracts.isEmpty())) {
			return emptyList()
		} else {
			return ContractsUtils.getContractNames(partial, ServiceContractG5ProjectType::class.java, partial.descriptor.typeOptions.contracts, RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment), partial.descriptor.implementationScope, services)
		}
	}
}
