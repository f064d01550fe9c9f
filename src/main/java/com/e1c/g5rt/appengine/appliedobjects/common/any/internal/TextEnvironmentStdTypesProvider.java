/*
 * Supplies the text standard types. The page-size type is registered for the server only, and
 * every other type TextTypesProvider returns for the compatibility mode goes to every environment.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextTypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.HashSet;

@ProcessScope
public final class TextEnvironmentStdTypesProvider implements IStdTypesProviderPart
{
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The page-size type is removed from a HashSet copy, which leaves the provider's
		// collection unchanged and keeps page size from also being registered for every
		// environment.
		HashSet<G5TypeSpec> commonTypes = new HashSet<>(TextTypesProvider.INSTANCE.getTypes(cmptMode));
		commonTypes.remove(PageSizeG5Type.INSTANCE);

		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(IServerEnvironmentType.class, PageSizeG5Type.INSTANCE) //
			.addTypes(IEnvironmentType.class, commonTypes)
		;
	}
}
