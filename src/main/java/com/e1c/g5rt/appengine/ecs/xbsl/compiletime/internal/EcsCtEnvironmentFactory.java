/*
 * Process-scoped factory that gives each compile environment an EcsCtEnvironmentPart bound to its
 * environment type. The part uses that type to pick server or client meta-objects.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Factory for making <code>CtEnvironment</code> for current process
 */
@ProcessScope
public final class EcsCtEnvironmentFactory implements ICtEnvironmentPartFactory {
		
	/**
	 * Package-private, with no arguments, so that Dagger can construct it.
	 */
	@Inject EcsCtEnvironmentFactory() {}
	
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, 
			IBslCtServices services) {
		// A new part is made for each call; it keeps only the environment type.
		return new EcsCtEnvironmentPart(environmentType);
	}	
}
