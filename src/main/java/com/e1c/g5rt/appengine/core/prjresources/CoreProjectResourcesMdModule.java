/*
 * Dagger module that adds the resource builder factory provider and the resource metadata info
 * provider into multibound sets, so they join the other providers the graph collects under the
 * same interfaces. Both methods are static and create a new instance on each call.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class CoreProjectResourcesMdModule {
	/** Предоставляет {@link CoreProjectResourcesMdFactoryProvider} */
	@Provides @IntoSet public static IRtMetadataBuilderFactoryProvider coreProjectResourcesMdFactoryProvider() {
		return new CoreProjectResourcesMdFactoryProvider();
	}

	/** Предоставляет {@link CoreProjectResourcesMdInfoProvider} */
	@Provides @IntoSet public static IRtMetadataInfoProvider coreProjectResourcesMdInfoProvider() {
		return new CoreProjectResourcesMdInfoProvider();
	}
}
