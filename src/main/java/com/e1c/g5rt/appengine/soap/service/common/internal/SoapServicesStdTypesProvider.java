/*
 * Registers the SOAP service privilege type as a standard type. For any compatibility mode,
 * getTypes returns a fresh container that lists the shared SoapServicePrivilegeG5Type instance
 * under the IEnvironmentType key. The access-control provider uses the items of that same instance
 * as its privileges.
 */
package com.e1c.g5rt.appengine.soap.service.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServicePrivilegeG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public class SoapServicesStdTypesProvider implements IStdTypesProviderPart
{
	@Inject
	SoapServicesStdTypesProvider()
	{
	}

	@SuppressWarnings("deprecation")
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IEnvironmentType.class, SoapServicePrivilegeG5Type.INSTANCE);
	}
}
