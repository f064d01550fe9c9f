/*
 * Creates the SOAP client compile-time environment part, but only for server environment types.
 * For any other environment it returns null and adds nothing.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Фабрика компонентов для времени компиляции.
 */
@ProcessScope
public final class SoapServiceClientCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
	@Inject
	public SoapServiceClientCtEnvironmentFactory()
	{}

	@Override
	@Nullable
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		// Because of this check, SOAP types resolve to meta objects only when compiling for a
		// server environment.
		if (!EnvironmentTypes.isAnyServer(environmentType))
		{
			return null;
		}
		// Each call builds a new part bound to the metadata provider from the given services.
		return new SoapServiceClientCtEnvironment(services.mdProvider());
	}
}
