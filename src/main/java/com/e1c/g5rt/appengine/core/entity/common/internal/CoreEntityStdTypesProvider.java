/*
 * Supplies the entity module's standard G5 types, as one IStdTypesProviderPart, grouped by the
 * environment type they are registered under. getTypes builds a new TypesByEnvironmentContainer on
 * each call and fills it in two batches of singleton INSTANCE types. Keys, references, privileges,
 * objects, records and the navigation link kind go under IEnvironmentType. The exception types go
 * under IServerEnvironmentType, together with deletion, data selection, record set, filter and
 * navigation link types. The class holds no state, is bound to ProcessScope and is built through
 * its injected no-argument constructor.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ConcurrentEntityModificationExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityCopySourceNotExistsExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityNotWrittenExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemDataG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecorderSubordinatedRecordG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntitySearchExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkKindG5Type;
import com.e1c.g5rt.appengine.core.entity.common.NumberingExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.PropertyValueNotUniqueExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordNotUniqueExceptionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceNotUniqueExceptionG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер стандартных типов для модуля ядра работы с сущностями.
 */
@ProcessScope
public class CoreEntityStdTypesProvider implements IStdTypesProviderPart
{

	/**
	 * Конструктор
	 */
	@Inject
	CoreEntityStdTypesProvider()
	{
	}
	
	/**
	 * Returns a container built on the spot rather than a cached one, so each caller gets its own
	 * instance. The static newTypesByEnvironmentContainer creates it, and the result of each
	 * chained addTypes call receives the next batch.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// The first argument of each addTypes call is the environment type class that keys that
		// batch, so moving a type from one argument list to the other changes the environment it
		// is registered under. ExternalNavigationLinkKindG5Type is passed in both lists, so it is
		// registered under IEnvironmentType and under IServerEnvironmentType.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IEnvironmentType.class, EntityKeyG5Type.INSTANCE, EntityReferenceG5Type.INSTANCE,
						EntityPrivilegeG5Type.INSTANCE, EntityObjectG5Type.INSTANCE, EntityRecordG5Type.INSTANCE,
						EntityRecorderSubordinatedRecordG5Type.INSTANCE, RecordKeyReferenceG5Type.INSTANCE,
						ExternalNavigationLinkKindG5Type.INSTANCE)
				.addTypes(IServerEnvironmentType.class, ConcurrentEntityModificationExceptionG5Type.INSTANCE,
						ReferenceNotUniqueExceptionG5Type.INSTANCE, EntityCopySourceNotExistsExceptionG5Type.INSTANCE,
						RecordNotUniqueExceptionG5Type.INSTANCE, EntityNotWrittenExceptionG5Type.INSTANCE,
						PropertyValueNotUniqueExceptionG5Type.INSTANCE, NumberingExceptionG5Type.INSTANCE,
						EntitySearchExceptionG5Type.INSTANCE, ObjectDeletionG5Type.INSTANCE,
						DataSelectionG5Type.INSTANCE, EntityRecordSetG5Type.INSTANCE,
						EntityRecordSetFilterG5Type.INSTANCE, EntityRecordSetFilterItemG5Type.INSTANCE,
						EntityRecordSetFilterItemDataG5Type.INSTANCE, ExternalNavigationLinkG5Type.INSTANCE,
						ExternalNavigationLinkKindG5Type.INSTANCE);
	}

}
