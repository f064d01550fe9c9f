/*
 * Supplies the standard-library types and moves three of them to the server only. It copies the
 * provider's types for the compatibility mode and removes the checksum, Base64-encoding and
 * encodings types. It registers the remainder for every environment and then registers those three
 * for the server.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.EncodingsG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.StdlibTypesProvider;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.HashSet;

@ProcessScope
public final class StdlibEnvironmentStdTypesProvider implements IStdTypesProviderPart
{
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The removals act on a fresh HashSet copy, so the collection the provider returned is
		// left untouched. Removing a type that is absent changes nothing.
		Collection<G5TypeSpec> types = new HashSet<>(StdlibTypesProvider.INSTANCE.getTypes(cmptMode));
		types.remove(CheckSumG5Type.INSTANCE);
		types.remove(Base64EncodingG5Type.INSTANCE);
		types.remove(EncodingsG5Type.INSTANCE);

		// Without the removals above, the three server types would be keyed under both the common
		// and the server environment.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			// Общие типы для всех сред
			.addTypes(IEnvironmentType.class, types) //

			// Типы только для сервера
			.addTypes(IServerEnvironmentType.class, //
				CheckSumG5Type.INSTANCE, //
				Base64EncodingG5Type.INSTANCE, //
				EncodingsG5Type.INSTANCE)
		;
	}
}
