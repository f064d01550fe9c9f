/*
 * Contributes the data deletion types ObjectsDeletionG5Type and UndeletedObjectsG5Type to the
 * standard types, registering both for the server environment only.
 */
package com.e1c.g5rt.appengine.datadeletion.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.datadeletion.common.types.ObjectsDeletionG5Type;
import com.e1c.g5rt.appengine.datadeletion.common.types.UndeletedObjectsG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public final class DataDeletionTypesProviderPart implements IStdTypesProviderPart
{
	@Inject
	public DataDeletionTypesProviderPart()
	{
	}

	/**
	 * The compatibility mode is ignored. Every mode gets the same two types, in a new container on
	 * each call.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer().addTypes(
				IServerEnvironmentType.class,
				ObjectsDeletionG5Type.INSTANCE,
				UndeletedObjectsG5Type.INSTANCE);
	}
}
