/*
 * Reports the standard types that HTTP services add, grouped by environment. HttpServiceG5Type and
 * HttpServicesG5Type go under the desktop server environment, and HttpServicePrivilegeG5Type goes
 * under the general IEnvironmentType key. It keeps no state, and one instance serves the process
 * scope.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5Type;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicePrivilegeG5Type;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicesG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public class HttpServicesStdTypesProvider implements IStdTypesProviderPart
{
	@Inject
	HttpServicesStdTypesProvider()
	{
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Builds a fresh container on every call; the compatibility mode does not change the
		// result.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(DesktopServerEnvironmentType.class,
						HttpServiceG5Type.INSTANCE,
						HttpServicesG5Type.INSTANCE)
				.addTypes(IEnvironmentType.class, HttpServicePrivilegeG5Type.INSTANCE);
	}
}
