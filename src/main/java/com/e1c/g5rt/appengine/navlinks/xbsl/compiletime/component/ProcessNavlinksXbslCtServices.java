/*
 * Dagger module that adds the navigation-link compile-time environment factory to the multibound
 * set of environment part factories, scoped once per process.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessNavlinksXbslCtServices
{
	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironmentFactory(NavlinksCtEnvironmentFactory environmentFactory);
}
