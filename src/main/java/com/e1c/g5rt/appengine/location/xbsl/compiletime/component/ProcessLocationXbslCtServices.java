/*
 * Dagger module that adds LocationCtEnvironmentFactory, at process scope, to the set of
 * ICtEnvironmentPartFactory bindings, so the location compile-time environment joins any other
 * factories contributed to that set.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessLocationXbslCtServices {
	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironmentFactory(LocationCtEnvironmentFactory service);
}
