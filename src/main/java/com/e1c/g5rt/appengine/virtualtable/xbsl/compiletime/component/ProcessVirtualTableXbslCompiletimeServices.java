/*
 * Dagger module that adds VirtualTableCtEnvironmentFactory to the process-scoped set of
 * ICtEnvironmentPartFactory bindings.
 */
package com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessVirtualTableXbslCompiletimeServices {

	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(VirtualTableCtEnvironmentFactory impl);

}
