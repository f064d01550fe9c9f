/*
 * Supplies the shared security compile-time environment part for server environment types only;
 * for any other environment type the factory returns null.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class SecurityContextCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	/**
	 * Package-private constructor with no dependencies, so Dagger can build it without arguments.
	 */
	@Inject
	SecurityContextCtEnvironmentFactory() {
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// The services argument is not read; the result depends only on whether the environment
		// type is a server type.
		if (!EnvironmentTypes.isAnyServer(environmentType)) {
			return null;
		}
		return SecurityContextEnvironmentPart.INSTANCE;
	}
}
