/*
 * Dagger module that binds the security context's standard-types provider and compile-time
 * environment factory into multibound sets, so each one joins the other parts injected as a set of
 * its interface.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessSecurityCtXbslServices {

	/**
	 * Scoped binding: one provider instance is reused within a process scope.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart types(SecurityContextStdTypesProvider provider);

	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(SecurityContextCtEnvironmentFactory factory);
}
