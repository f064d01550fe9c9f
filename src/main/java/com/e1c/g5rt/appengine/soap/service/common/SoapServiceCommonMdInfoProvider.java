/*
 * Reports the two runtime metadata interfaces this package contributes, the SOAP service and the
 * method access metadata. It returns a new immutable set on each call, and
 * SoapServiceCommonMdModule adds this provider to a set binding.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.ISoapServiceMethodAccessRtMetadata;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.ISoapServiceRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SoapServiceCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(ISoapServiceRtMetadata.class);
		mds.add(ISoapServiceMethodAccessRtMetadata.class);
		return mds.build();
	}

}
