/*
 * Dagger module that adds StdEventLogTypesProvider, bound under ProcessScope, to the multibound
 * set of IStdTypesProviderPart, so consumers of that set receive the event-log types.
 */
package com.e1c.g5rt.appengine.eventlog.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessEventLogServices {
	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart environmentTypesProvider(StdEventLogTypesProvider obj);
}
