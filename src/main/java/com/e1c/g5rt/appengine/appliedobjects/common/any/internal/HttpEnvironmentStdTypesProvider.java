/*
 * Supplies the HTTP standard types. Everything HttpTypesProvider returns for the compatibility
 * mode is registered for the server only. The URL and URL-parameters types are registered
 * separately for every environment.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.http.common.HttpTypesProvider;
import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class HttpEnvironmentStdTypesProvider implements IStdTypesProviderPart
{
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Only getTypes is read from HttpTypesProvider. Its enumeration and annotation lists,
		// which StdTypeProviderAdapter would also register, are not requested here.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(IServerEnvironmentType.class, HttpTypesProvider.INSTANCE.getTypes(cmptMode)) //
			.addTypes(IEnvironmentType.class, UrlParametersG5Type.INSTANCE) //
			.addTypes(IEnvironmentType.class, UrlG5Type.INSTANCE) //
		;
	}
}
