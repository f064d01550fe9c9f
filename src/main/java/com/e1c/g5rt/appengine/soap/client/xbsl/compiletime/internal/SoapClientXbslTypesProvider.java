/*
 * Supplies the SOAP client's built-in library types to the compile-time type registry, grouped by
 * the environment type they belong to. The provider holds no state, and each call builds a new
 * container.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapFunctionResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapRoleG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceCallExceptionG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriter_1_1G5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriter_1_2G5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Внутренний загрузчик типов.
 */
@ProcessScope
public final class SoapClientXbslTypesProvider implements IStdTypesProviderPart
{
	/**
	 * Has nothing to inject; the generated SoapClientXbslTypesProvider_Factory calls this
	 * package-private constructor.
	 */
	@Inject
	SoapClientXbslTypesProvider()
	{}

	/**
	 * The cmptMode argument is not read, so every compatibility mode gets the same set of types.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The response, writer and call-exception types are registered only for server
		// environments. The role type is registered against the general IEnvironmentType.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IServerEnvironmentType.class,
				SoapFunctionResponseG5Type.INSTANCE,
				SoapResponseG5Type.INSTANCE,
				SoapWriter_1_1G5Type.INSTANCE,
				SoapWriter_1_2G5Type.INSTANCE,
				SoapServiceCallExceptionG5Type.INSTANCE)
			.addTypes(IEnvironmentType.class,
				SoapRoleG5Type.INSTANCE);
	}
}
