/*
 * Generation-time model of the hash attribute of an access keys entity. It fixes the attribute
 * name and UUID from AccessKeysClassConstants and uses a bytes type set. It passes empty lists,
 * nulls and fixed flags to the base model. The hash field and attribute metadata generators in
 * this package select attributes by this class.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.types.base.BytesG5Type;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Производная модель времени генерации метаданных хеша ключей доступа.
 */
public final class AccessKeyHashProduceTimeModel
extends EntityAttributeProduceTimeModel
{

	/**
	 * Инициализация новой модели.
	 *
	 * @param entityType
	 *            ProjectType сущности.
	 */
	public AccessKeyHashProduceTimeModel(
		@NotNull
		AccessKeyObjectG5ProjectType entityType
		)
	{
		// Apart from the type set, the arguments after the name and UUID match those of the record
		// key model: two empty lists, two nulls, then true, false, true, null, false, false.
		super(entityType, AccessKeysClassConstants.HASH_ATTRIBUTE_NAME,
			AccessKeysClassConstants.HASH_ATTRIBUTE_UUID, BytesG5Type.typeSet(),
			Collections.emptyList(), Collections.emptyList(), null,
			null, true, false, true,
			null, false, false);
	}

}
