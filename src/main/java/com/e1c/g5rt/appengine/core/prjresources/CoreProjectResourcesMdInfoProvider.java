/*
 * Lists the four runtime metadata interfaces for project resources, in the same order as the
 * builders registered by CoreProjectResourcesMdFactoryProvider. metadatas() builds a new set on
 * each call.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceFolderInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourcePathRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreProjectResourcesMdInfoProvider implements IRtMetadataInfoProvider {
	public CoreProjectResourcesMdInfoProvider() {
	}

	@Override
	public Set<Class<?>> metadatas() {
		// ImmutableSet keeps insertion order, drops duplicates and can't be changed by the caller.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(IResourcePathRtMetadata.class);
		mds.add(IProjectResourceValueRtMetadata.class);
		mds.add(IResourceFolderInfo.class);
		mds.add(IResourceInfo.class);
		return mds.build();
	}
}
