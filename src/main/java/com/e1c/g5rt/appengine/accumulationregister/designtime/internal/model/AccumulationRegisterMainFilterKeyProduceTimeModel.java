package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Accumulation Register Main Filter Key model at produce-time level (includes all types)
 *
 */
public class AccumulationRegisterMainFilterKeyProduceTimeModel extends EntityAttributeProduceTimeModel
{

	/**
	 * Creates an instance of Accumulation Register Main Filter Key model at produce-time level,
	 * based on the corresponding type pack
	 *
	 * @param entityType  Entity model instance to which this model is added
	 * @param isOverride  Whether this entity is overriding its parent entity or extending it
	 */
	public AccumulationRegisterMainFilterKeyProduceTimeModel(@NotNull IEntityType entityType,
															 boolean isOverride,
															 AccumulationRegisterMainFilterKeyG5ProjectType type)
	{
		// The arguments are positional and must follow the base constructor's order. Name and UUID
		// come from the shared EntityConstants, not the register constants. type carries no
		// annotation but is non-null by package default, and it is dereferenced here. The
		// remaining arguments match the record key model.
		super(entityType,
				EntityConstants.MAIN_FILTER_KEY_FIELD_NAME,
				EntityConstants.MAIN_FILTER_KEY_FIELD_UUID,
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
