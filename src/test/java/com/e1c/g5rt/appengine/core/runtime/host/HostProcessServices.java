/*
 * A Dagger module with a single static, process-scoped provider, so the process component gets its
 * object store settings without an instance of this module.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;

import dagger.Provides;

/**
 * What only the application server hands its process component and no module of the tree takes as an
 * argument.
 */
@dagger.Module
final class HostProcessServices
{
	/** Object store settings: the tree's own unlimited ones. */
	@ProcessScope
	@Provides
	static IObjectStoreSettingsManager objectStoreSettings()
	{
		return IObjectStoreSettingsManager.UNLIMITED;
	}
}
