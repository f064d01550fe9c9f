/*
 * Registers the ESB compile-time services in a process-scoped dependency graph. The ESB types
 * provider and the compile-time environment factory are each added to a set of contributions. The
 * parser wrapper is bound as the one IParserWrapper, and an event metadata provider is created and
 * added to its own set, so anything injecting these sets gets the ESB entries alongside any other
 * contributors.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.ParserWrapper;
import com.e1c.g5rt.esb.api.EsbApiEventMetadataProvider;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль Dagger для services ESB.
 */
@dagger.Module
public abstract class ProcessEsbXbslCompiletimeServices {

	@Binds
	@ProcessScope
	@IntoSet
	abstract IStdTypesProviderPart getSchemasManagerCteFactory(final EsbXbslTypesProvider schemasManagerCteFactory);

	@Binds
	@ProcessScope
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(final EsbCTEnvironmentFactory esbCtEnvironmentFactory);

	@Binds
	@ProcessScope
	abstract IParserWrapper getWrapper(final ParserWrapper wrapper);

	@Provides
	@ProcessScope
	@IntoSet
	static IEventMetadataProvider eventMetadataProvider() {
		return new EsbApiEventMetadataProvider();
	}

}
