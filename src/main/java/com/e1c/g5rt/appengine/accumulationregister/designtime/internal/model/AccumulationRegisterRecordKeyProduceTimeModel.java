package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Accumulation Register Record Key model at produce-time level (includes all types)
 *
 */
public class AccumulationRegisterRecordKeyProduceTimeModel extends EntityAttributeProduceTimeModel
{

	/**
	 * Creates an instance of Accumulation Register Record Key model at produce-time level,
	 * based on the corresponding type pack
	 *
	 * @param entityType  Entity model instance to which this model is added
	 * @param isOverride  Whether this entity is overriding its parent entity or extending it
	 */
	public AccumulationRegisterRecordKeyProduceTimeModel(@NotNull IEntityType entityType,
														 boolean isOverride,
														 AccumulationRegisterRecordKeyG5ProjectType type)
	{
		// The arguments are positional and follow the base constructor's order. Name and UUID come
		// from the shared EntityConstants. The type set comes from the caller's type, which must
		// be non-null by package default. All other arguments equal those of the main filter key
		// model.
		super(entityType,
				EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
				EntityConstants.RECORD_KEY_ATTRIBUTE_UUID,
				type.asTypeSet(),
				Collections.emptyList(),
				Collections.emptyList(),
				null,
				null,
				false,
				isOverride,
				true,
				null,
				false,
				false);
	}
}
