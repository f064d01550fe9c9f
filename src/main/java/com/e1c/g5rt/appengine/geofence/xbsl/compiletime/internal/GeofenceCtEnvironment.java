/*
 * Maps geofence type specs to compile-time meta objects. A collection type yields the shared
 * GeofencesCtMetaObject, a single geofence type yields GeofenceCtMetaObject, and any other type
 * yields null.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.geofence.common.GeofenceG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofencesG5Type;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.GeofenceCtMetaObject;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.GeofencesCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Связь для геозон из XBSL.
 */
@ProcessScope
public final class GeofenceCtEnvironment implements ICtEnvironmentPart
{
	private final IEnvironmentType environmentType;

	/**
	 * Package-private, so instances come from GeofenceCtEnvironmentFactory.createEnvironment,
	 * which passes the environment type in.
	 */
	GeofenceCtEnvironment(IEnvironmentType environmentType)
	{
		this.environmentType = environmentType;
	}

	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
			ICompileEnvironment env)
	{
		// The collection check runs before the single-geofence check. If one type class ever
		// extended the other, this order would decide which meta object is returned.
		if (type instanceof GeofencesG5Type)
		{
			return GeofencesCtMetaObject.INSTANCE;
		}

		if (type instanceof GeofenceG5Type)
		{
			return GeofenceCtMetaObject.INSTANCE;
		}

		// Null means this part has no meta object for the type. The env argument is never
		// consulted.
		return null;
	}

}
