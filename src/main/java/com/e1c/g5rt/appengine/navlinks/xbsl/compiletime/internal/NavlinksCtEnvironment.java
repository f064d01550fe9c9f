/*
 * Compile-time environment part that resolves navigation-link types to their meta objects, picking
 * the server or client variant from the environment type fixed at construction.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.NavigationLinkClientCtMetaObject;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.NavigationLinkServerCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class NavlinksCtEnvironment
	implements ICtEnvironmentPart
{
	/**
	 * Set once by the factory, and decides which meta object variant every lookup returns.
	 */
	private final IEnvironmentType environmentType;

	NavlinksCtEnvironment(IEnvironmentType environmentType)
	{
		this.environmentType = environmentType;
	}

	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
		ICompileEnvironment env)
	{
		if (type instanceof NavigationLinkG5Type)
		{
			// Any server kind, as judged by EnvironmentTypes.isAnyServer, gets the server meta
			// object; every other environment, including clients, gets the client one.
			return EnvironmentTypes.isAnyServer(environmentType)
				? NavigationLinkServerCtMetaObject.INSTANCE
				: NavigationLinkClientCtMetaObject.INSTANCE;
		}
		// Null means this part has no meta object for the given type.
		return null;
	}
}
