/*
 * Supplies a lookup table from metadata key strings to factories for this package's builders, so
 * runtime metadata can be created by name. Each call of factories() builds a new map of fifteen
 * entries, which pair up in the same order with the classes listed in
 * ContractsCommonMdInfoProvider. Where the interface is shown, the key equals the value of its
 * @RtMetadata annotation, for example EntContrCTMMd. Each supplier call gives a fresh builder,
 * except the ElementContractCheck entry, whose create() always returns one shared instance.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class ContractsCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	public ContractsCommonMdFactoryProvider() {

	}

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// The cast gives each method reference an explicit Supplier type. Because Supplier.get
		// takes no arguments, the reference binds the no-argument create() overload rather than
		// create(obj).
		factory.put("ServiceContractTypeInfo", (Supplier<IRtMetadataBuilder>) ServiceContractTypeInfoRtMetadataBuilder::create);
		factory.put("TypeGenInfoForTypeContract", (Supplier<IRtMetadataBuilder>) TypeGenInfoForTypeContractBuilder::create);
		factory.put("ServiceContractCheckerMd", (Supplier<IRtMetadataBuilder>) ServiceContractCheckerMdBuilder::create);
		factory.put("TypeGenInfoForEntityContract", (Supplier<IRtMetadataBuilder>) TypeGenInfoForEntityContractBuilder::create);
		factory.put("TypeContractPropertyRtMetadata", (Supplier<IRtMetadataBuilder>) TypeContractPropertyRtMetadataBuilder::create);
		factory.put("TypeContractRtMetadata", (Supplier<IRtMetadataBuilder>) TypeContractRtMetadataBuilder::create);
		factory.put("EntContrPTMParamMd", (Supplier<IRtMetadataBuilder>) EntityContractProduceTimeModelParamMdBuilder::create);
		factory.put("EntContrCTMCollAttrMd", (Supplier<IRtMetadataBuilder>) EntityContractCollectTimeModelCollectionAttributeMdBuilder::create);
		factory.put("EntContrPTMCollAttrMd", (Supplier<IRtMetadataBuilder>) EntityContractProduceTimeModelCollectionAttributeMdBuilder::create);
		factory.put("ContractImplsRegistryItemRtMetadata", (Supplier<IRtMetadataBuilder>) ContractImplsRegistryItemRtMetadataBuilder::create);
		factory.put("ElementContractCheck", (Supplier<IRtMetadataBuilder>) ElementContractCheckerMdBuilder::create);
		factory.put("EntContrPTMAttrMd", (Supplier<IRtMetadataBuilder>) EntityContractProduceTimeModelAttributeMdBuilder::create);
		factory.put("EntContrPTMMd", (Supplier<IRtMetadataBuilder>) EntityContractProduceTimeModelMdBuilder::create);
		factory.put("TypeGenInfoForServiceContract", (Supplier<IRtMetadataBuilder>) TypeGenInfoForServiceContractBuilder::create);
		factory.put("EntContrCTMMd", (Supplier<IRtMetadataBuilder>) EntityContractCollectTimeModelMdBuilder::create);
		return factory;
	}
}
