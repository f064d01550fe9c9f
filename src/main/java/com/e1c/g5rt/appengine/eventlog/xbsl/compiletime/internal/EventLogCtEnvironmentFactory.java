/*
 * Builds the event log compile-time environment part and reports which built-in types it supports.
 * Dagger injects it as a process-scoped singleton.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

import javax.inject.Inject;

@ProcessScope
public final class EventLogCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	EventLogCtEnvironmentFactory() {
		// Default constructor
	}

	/**
	 * Ignores the environment type, so every environment gets the same part, built from the given
	 * services.
	 */
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		return new EventLogCtEnvironment(services);
	}

	/**
	 * Ignores the compatibility mode. Only the six fixed map keys are reported, because project
	 * and platform event types are resolved on request.
	 */
	@Override
	public Collection<? extends G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
		return EventLogCtEnvironment.ENV_PART.keySet();
	}

}
