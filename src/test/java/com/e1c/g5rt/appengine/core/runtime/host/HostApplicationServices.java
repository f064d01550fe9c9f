package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;

import dagger.Provides;

/**
 * What only the application server hands one application: its information repository.
 */
@dagger.Module
final class HostApplicationServices
{
	private final IApplicationInfoRepository applicationInfo;

	HostApplicationServices(IApplicationInfoRepository applicationInfo)
	{
		this.applicationInfo = applicationInfo;
	}

	@ApplicationScope
	@Provides
	IApplicationInfoRepository applicationInfo()
	{
		return applicationInfo;
	}
}
