/*
 * Declares the single metadata interface this module contributes, ITypeGenInfoForDocument, and
 * returns it in a new immutable set on each call.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.document.common.rtmetadata.ITypeGenInfoForDocument;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class DocumentCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(ITypeGenInfoForDocument.class);
		return mds.build();
	}

}
