/*
 * Dagger module that adds CoreEnumCtEnvironmentFactory to the set of ICtEnvironmentPartFactory
 * bindings, so it is contributed alongside any other factories in that set, with one instance kept
 * per process scope.
 */
package com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessCoreEnumXbslCtServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(CoreEnumCtEnvironmentFactory value);

}
