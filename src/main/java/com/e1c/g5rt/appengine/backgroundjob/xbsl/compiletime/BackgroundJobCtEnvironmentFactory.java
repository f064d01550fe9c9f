/*
 * Contributes background-job support to compile-time environments. It adds no application types
 * and offers the BackgroundJob and BackgroundJobs types. It hands out the shared CTEnvironment
 * part only for server environments. One instance serves the whole process under ProcessScope.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobG5Type;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobsG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

@ProcessScope
public final class BackgroundJobCtEnvironmentFactory
	implements ICtEnvironmentPartFactory {

	@Inject
	public BackgroundJobCtEnvironmentFactory() {
		// empty
	}

	@Override
	public boolean hasAppTypes() {
		return false;
	}

	/**
	 * The compatibility mode is not consulted, so both types are offered in every mode.
	 */
	@Override
	public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
		return
			ImmutableList.of(
				BackgroundJobG5Type.INSTANCE,
				BackgroundJobsG5Type.INSTANCE
			);
	}

	/**
	 * Every server environment gets the same CTEnvironment.INSTANCE; every other environment type
	 * gets null.
	 */
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		if (EnvironmentTypes.isAnyServer(environmentType)) {
			return CTEnvironment.INSTANCE;
		} else {
			return null;
		}
	}
}
