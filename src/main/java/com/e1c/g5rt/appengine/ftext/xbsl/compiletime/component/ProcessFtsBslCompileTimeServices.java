/*
 * Contributes the full-text search compile-time pieces through Dagger, with one process-scoped
 * object per binding. Each @Binds @IntoSet method adds its implementation to the multibound set
 * for its interface, so code that consumes those sets receives the standard types and the
 * environment factory.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessFtsBslCompileTimeServices {

	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart types(FtsStdTypesProvider impl);

	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(FtsCtEnvironmentFactory impl);

}
