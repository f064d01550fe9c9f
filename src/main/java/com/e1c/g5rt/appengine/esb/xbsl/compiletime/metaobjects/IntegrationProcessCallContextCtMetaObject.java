/*
 * Builds a meta object for a given owner type with one Participant property and exposes that
 * property through a getter. The property accepts either the item data type of the given catalog
 * project type or undefined.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class IntegrationProcessCallContextCtMetaObject
	extends BslCtMetaObject
{

	private final BslCtMetaProperty participantProperty;

	/**
	 * participantItemType must not be null, because its type pack is read immediately.
	 */
	public IntegrationProcessCallContextCtMetaObject(G5TypeSpec owner, CatalogObjectG5ProjectType participantItemType)
	{
		super(owner);
		participantProperty = new BslCtMetaProperty(owner, "Participant", "Участник",
				G5TypeSet.typeSet(participantItemType.getTypePack().getItemDataType(), UndefinedG5Type.INSTANCE), true);
		addProperty(participantProperty);
	}

	public BslCtMetaProperty getParticipantProperty()
	{
		return participantProperty;
	}

}
