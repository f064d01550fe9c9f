/*
 * Contributes the event log compile-time environment part factory to the process-scoped set of
 * part factories through a Dagger set binding, so the compiler sees it alongside the other parts.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessEventLogXbslCtServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironmentPartFactory(EventLogCtEnvironmentFactory eventLogCtEnvironmentFactory);
}
