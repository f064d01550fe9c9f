/*
 * Process-scoped factory that supplies the compile-time environment part for common modules,
 * ignoring the environment type and services it is given.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class CommonModulesCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	CommonModulesCtEnvironmentFactory() {
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// Every call returns the same shared CommonModulesCtEnvironment.INSTANCE, so there is no
		// per-environment state to set up.
		return CommonModulesCtEnvironment.INSTANCE;
	}
}
