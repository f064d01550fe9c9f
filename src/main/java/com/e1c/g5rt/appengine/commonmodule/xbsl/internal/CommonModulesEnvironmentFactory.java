/*
 * Process-scoped factory that gives every runtime environment the same common-modules environment
 * part, whatever environment type or services are passed.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class CommonModulesEnvironmentFactory implements IEnvironmentFactory {

	@Inject
	CommonModulesEnvironmentFactory() {
	}

	@Override
	public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services) {
		// Shared stateless instance, so nothing is built per call.
		return CommonModulesEnvironment.INSTANCE;
	}
}
