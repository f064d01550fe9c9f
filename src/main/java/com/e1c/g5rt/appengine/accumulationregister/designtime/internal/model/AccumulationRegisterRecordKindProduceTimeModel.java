package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKindG5Enum;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKindG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Accumulation Register Record kind attribute model at produce-time level
 *
 */
public class AccumulationRegisterRecordKindProduceTimeModel extends EntityAttributeProduceTimeModel
{

	/**
	 * Creates an instance of Accumulation Register record kind model at produce-time level
	 *
	 * @param entityType  Entity model instance to which this model is added
	 * @param isOverride  Whether this entity is overriding its parent entity or extending it
	 */
	public AccumulationRegisterRecordKindProduceTimeModel(@NotNull IEntityType entityType,
														  boolean isOverride)
	{
		// The type set is fixed to the single AccumulationRegisterRecordKindG5Type instance, so no
		// type parameter is taken. The default value is RECEIPT. The last argument is true here
		// but false in the other three models, so keep that difference when reordering or copying
		// arguments.
		super(entityType,
				AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_NAME,
				AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_UUID,
				AccumulationRegisterRecordKindG5Type.INSTANCE.asTypeSet(),
				Collections.emptyList(),
				Collections.emptyList(),
				null,
				ScalarValueRtMetadata.of(AccumulationRegisterRecordKindG5Enum.RECEIPT),
				false,
				isOverride,
				true,
				MessageListLocalizableStringProvider.Metadata.RECORD_KIND_FIELD_PRESENTATION,
				false,
				true);
	}
}
