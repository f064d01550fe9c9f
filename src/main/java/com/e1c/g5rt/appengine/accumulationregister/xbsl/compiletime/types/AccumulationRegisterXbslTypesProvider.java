/*
 * Supplies the compiler with the accumulation-registers collection type as a standard type for the
 * server environment only. The compatibility mode is ignored, so every call returns a container
 * holding just that one type.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public class AccumulationRegisterXbslTypesProvider implements IStdTypesProviderPart
{
	@Inject
	AccumulationRegisterXbslTypesProvider()
	{
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(IServerEnvironmentType.class, AccumulationRegistersG5Type.INSTANCE);
	}
}
