/*
 * Returns the metadata classes for the builder kinds that CoreMddGeneratorMdFactoryProvider
 * registers, as an immutable set. Both files name the same thirteen kinds in the same order.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersCheckerMd;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersCheckerMd;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataExternalObjectInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataPathDependency;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProjectElementDependency;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProjectElementNameDependency;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.StdMarkMd;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.IElementsIdRegistryMd;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.ILocalAssemblyCacheHashesMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.IWorkspaceLibraryMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelClass;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreMddGeneratorMdInfoProvider implements IRtMetadataInfoProvider {
	@Override
	public Set<Class<?>> metadatas() {
		// Guava's builder drops a repeated add instead of failing, and the built set iterates in
		// first-insertion order. Some entries are interfaces rather than concrete classes.
		final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

		mds.add(EmptyModuleRequiredHandlersCheckerMd.class);
		mds.add(RtMetadataExternalObjectInfo.class);
		mds.add(RtMetadataPathDependency.class);
		mds.add(HandlersCheckerMd.class);
		mds.add(IElementsIdRegistryMd.class);
		mds.add(EModelClass.class);
		mds.add(EModelClass.EModelField.class);
		mds.add(StdMarkMd.class);
		mds.add(RtMetadataProjectElementNameDependency.class);
		mds.add(EModelPackage.class);
		mds.add(ILocalAssemblyCacheHashesMetadata.class);
		mds.add(RtMetadataProjectElementDependency.class);
		mds.add(IWorkspaceLibraryMetadata.class);

		// A new immutable set is built on each call. Any attempt to modify it throws
		// UnsupportedOperationException.
		return mds.build();
	}
}
