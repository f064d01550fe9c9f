/*
 * Dagger module for the process-level component; it creates nothing itself and holds only a
 * binding that the component resolves.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Adds the global client event factory to the process-wide set of compile-time environment part
 * factories.
 */
@Module
public abstract class ProcessGlobalClientEventXbslServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironmentPartFactory(GlobalClientEventCtEnvironmentFactory factory);
}
