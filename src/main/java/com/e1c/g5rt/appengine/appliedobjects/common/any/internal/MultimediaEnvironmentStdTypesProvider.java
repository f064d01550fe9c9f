/*
 * Supplies the multimedia standard types split by environment. The common types go to every
 * environment, and separate server and client sets go to their own environment types, all read
 * from constants on MultimediaTypesProvider. The compatibility mode is ignored, so the result does
 * not vary between calls.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaTypesProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class MultimediaEnvironmentStdTypesProvider implements IStdTypesProviderPart
{
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The three sets use three distinct environment keys, so a client-only type never appears
		// under the server key unless the constants themselves overlap.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(IEnvironmentType.class, MultimediaTypesProvider.COMMON_TYPES) //
			.addTypes(IServerEnvironmentType.class, MultimediaTypesProvider.SERVER_TYPES) //
			.addTypes(IClientEnvironmentType.class, MultimediaTypesProvider.CLIENT_TYPES) //
		;
	}
}
