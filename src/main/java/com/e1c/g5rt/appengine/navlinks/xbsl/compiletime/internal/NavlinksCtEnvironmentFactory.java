/*
 * Process-scoped factory that builds one navigation-link environment part per requested
 * environment type, holding no state of its own.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class NavlinksCtEnvironmentFactory
	implements ICtEnvironmentPartFactory
{
	@Inject
	NavlinksCtEnvironmentFactory()
	{}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		// Each call returns a new part bound to the given environment type, so server and client
		// compilations get separate parts.
		return new NavlinksCtEnvironment(environmentType);
	}
}
