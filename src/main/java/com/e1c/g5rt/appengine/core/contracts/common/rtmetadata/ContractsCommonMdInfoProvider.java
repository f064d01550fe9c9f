/*
 * Lists the metadata interfaces of this package, one for each builder key in
 * ContractsCommonMdFactoryProvider and in the same order. Each call builds a new Guava
 * ImmutableSet. That set keeps the order in which classes were added, drops a class added twice,
 * and cannot be modified by callers.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ContractsCommonMdInfoProvider implements IRtMetadataInfoProvider {

	public ContractsCommonMdInfoProvider() {

	}

	@Override
	public Set<Class<?>> metadatas() {
		final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IServiceContractTypeInfoRtMetadata.class);
		mds.add(ITypeGenInfoForTypeContract.class);
		mds.add(IServiceContractCheckerMd.class);
		mds.add(ITypeGenInfoForEntityContract.class);
		mds.add(ITypeContractPropertyRtMetadata.class);
		mds.add(ITypeContractRtMetadata.class);
		mds.add(EntityContractProduceTimeModelParamMd.class);
		mds.add(EntityContractCollectTimeModelCollectionAttributeMd.class);
		mds.add(EntityContractProduceTimeModelCollectionAttributeMd.class);
		mds.add(IContractImplsRegistryItemRtMetadata.class);
		mds.add(IElementContractCheckerMd.class);
		mds.add(EntityContractProduceTimeModelAttributeMd.class);
		mds.add(EntityContractProduceTimeModelMd.class);
		mds.add(ITypeGenInfoForServiceContract.class);
		mds.add(EntityContractCollectTimeModelMd.class);
		return mds.build();
	}
}
