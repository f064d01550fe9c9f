/*
 * Lists this module's runtime metadata interfaces: the mobile application interface and its nested
 * link-description interface. They are returned as an immutable set that is built anew on each
 * call.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.IMobileAppRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class MobileAppCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		
		// Add mobile application and links metadatas
		mds.add(IMobileAppRtMetadata.class);
		mds.add(IMobileAppRtMetadata.ILinkDescriptionMetadata.class);
		
		// ImmutableSet keeps insertion order and ignores duplicate additions.
		return mds.build();
	}

}
