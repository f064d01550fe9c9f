/*
 * Generation-time model of the record key attribute of an access keys entity. It uses the record
 * key name and UUID from AccessKeysClassConstants, and takes its type set from the entity's own
 * type pack. The record key field generator later turns this attribute into a reference expression
 * over the hash attribute.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public final class AccessKeyRecordKeyProduceTimeModel
extends EntityAttributeProduceTimeModel
{

	/**
	 * Инициализация новой модели.
	 *
	 * @param entityType
	 *            ProjectType сущности.
	 */
	public AccessKeyRecordKeyProduceTimeModel(
		@NotNull
		AccessKeyObjectG5ProjectType entityType
		)
	{
		// Unlike the hash model, the type set depends on the entity: it is the record key type
		// from the entity's type pack, converted with asTypeSet.
		super(entityType, AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_NAME,
			AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_UUID,
			entityType.getTypePack().getRecordKeyType().asTypeSet(),
			Collections.emptyList(), Collections.emptyList(), null,
			null,
			true
			, false, true, null, false,
			false);
	}

}
