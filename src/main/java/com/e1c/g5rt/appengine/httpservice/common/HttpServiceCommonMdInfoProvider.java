/*
 * Returns the set of the seven runtime metadata interfaces of this module, listed in the same
 * order as the builder keys in HttpServiceCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IServiceActionHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplate;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateOrHttpMethodAccessSettings;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Provides a list of metadata builder interfaces of this module
 */
public final class HttpServiceCommonMdInfoProvider
	implements IRtMetadataInfoProvider
{
	@Override
	public Set<Class<?>> metadatas()
	{
		// Guava's ImmutableSet keeps insertion order and collapses repeated classes into one
		// entry. A new set is built on every call.
		final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

		mds.add(IUrlTemplateHandlerData.class);
		mds.add(IHttpServiceHandlerData.class);
		mds.add(IServiceActionHandlerData.class);
		mds.add(IHttpServiceInfo.class);
		mds.add(IUrlTemplateOrHttpMethodAccessSettings.class);
		mds.add(IUrlTemplate.class);
		mds.add(IUrlTemplateHttpMethodData.class);

		return mds.build();
	}
}
