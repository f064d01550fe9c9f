/*
 * Dagger module that binds IEventBus to EventBus within request scope, so each request gets one
 * bus shared by everything that injects it.
 */
package com.e1c.g5rt.appengine.core.eventbus.component;

import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.eventbus.internal.EventBus;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EventBusRequestServices {

	@RequestScope
	@Binds
	abstract IEventBus eventBus(EventBus value);

}
