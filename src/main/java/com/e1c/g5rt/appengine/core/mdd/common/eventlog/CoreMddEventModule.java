/*
 * Dagger module that adds a newly constructed CoreMddEventMetadataProvider to the multibound set
 * of IEventMetadataProvider instances.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CoreMddEventModule {

	@Provides
	@IntoSet
	public IEventMetadataProvider coreMddEventMetadataProvider() {
		return new CoreMddEventMetadataProvider();
	}

}
