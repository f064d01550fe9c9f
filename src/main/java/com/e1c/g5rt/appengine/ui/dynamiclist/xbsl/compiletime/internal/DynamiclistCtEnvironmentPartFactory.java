/*
 * Process-scoped factory that the environment builder calls to get this module's compile-time
 * environment part.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class DynamiclistCtEnvironmentPartFactory implements ICtEnvironmentPartFactory
{

	@Inject
	public DynamiclistCtEnvironmentPartFactory()
	{
	}


	@Override
	public @Nullable ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		// Builds a new part on each call, whatever environment type and services are passed, and
		// never returns null despite the @Nullable return type.
		return new DynamiclistCtEnvironmentPart();
	}

}
