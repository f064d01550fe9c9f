/*
 * Supplies the full-text search compile-time environment part to the compiler, returning the same
 * shared instance for every server environment.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class FtsCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	public FtsCtEnvironmentFactory() {
		/* no op */
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environment, IBslCtServices services) {
		// Non-server environments get null, so the full-text search meta-objects are offered only
		// when compiling for a server environment; the services argument is never read.
		if (!EnvironmentTypes.isAnyServer(environment)) {
			return null;
		}
		return FtsCtEnvironmentPart.INSTANCE;
	}

}
