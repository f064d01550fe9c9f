/*
 * Process-scoped factory that builds one compile-time environment part for a given environment
 * type. It wires the part with the module interface provider and type provider taken from the
 * supplied services.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class BslObjectsFromModulesCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	BslObjectsFromModulesCtEnvironmentFactory() {
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// A new part is created on every call, and the factory keeps no state of its own.
		return new BslObjectsFromModulesCtEnvironmentPart(
				services.moduleInterfaceProvider(), 
				services.typeProvider(),
				environmentType);
	}
}
