/*
 * A Dagger module that hands the application component two objects made outside it; the
 * constructor takes them and each provider returns its field unchanged.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;

import dagger.Provides;

/**
 * What only the application server hands one application: its information repository and the writer of
 * its metadata store.
 */
@dagger.Module
final class HostApplicationServices
{
	private final IApplicationInfoRepository applicationInfo;
	private final IRtMetadataWriter metadataWriter;

	HostApplicationServices(IApplicationInfoRepository applicationInfo, IRtMetadataWriter metadataWriter)
	{
		this.applicationInfo = applicationInfo;
		this.metadataWriter = metadataWriter;
	}

	/**
	 * Application scope keeps one binding per application component, so every injection of the
	 * writer within it gets the object given to the constructor.
	 */
	@ApplicationScope
	@Provides
	IRtMetadataWriter metadataWriter()
	{
		return metadataWriter;
	}

	@ApplicationScope
	@Provides
	IApplicationInfoRepository applicationInfo()
	{
		return applicationInfo;
	}
}
