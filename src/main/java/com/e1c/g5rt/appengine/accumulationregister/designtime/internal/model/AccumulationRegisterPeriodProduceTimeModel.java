package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.model;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.types.base.DateTimeG5Type;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Accumulation Register Period attribute model at produce-time level
 *
 */
public class AccumulationRegisterPeriodProduceTimeModel extends EntityAttributeProduceTimeModel
{

	/**
	 * Creates an instance of Accumulation Register Period model at produce-time level
	 *
	 * @param entityType  Entity model instance to which this model is added
	 * @param isOverride  Whether this entity is overriding its parent entity or extending it
	 */
	public AccumulationRegisterPeriodProduceTimeModel(@NotNull IEntityType entityType,
													  boolean isOverride)
	{
		// The arguments are positional. This is the only model here with a non-empty sixth
		// argument: a restrict-value facet built from MIN_DATE_TIME. It also sets a default of
		// DateTimeG5Type.DEFAULT_VALUE and a localized presentation. Name and UUID come from
		// AccumulationRegisterConstants, unlike the key attributes.
		super(entityType,
				AccumulationRegisterConstants.PERIOD_ATTRIBUTE_NAME,
				AccumulationRegisterConstants.PERIOD_ATTRIBUTE_UUID,
				DateTimeG5Type.typeSet(),
				Collections.emptyList(),
				Collections.singletonList(RestrictValueFacetRtMetadataBuilder.create().setRestrictedValue(ScalarValueRtMetadata.MIN_DATE_TIME).build()),
				null,
				ScalarValueRtMetadata.of(DateTimeG5Type.DEFAULT_VALUE),
				false,
				isOverride,
				true,
				MessageListLocalizableStringProvider.Metadata.PERIOD_FIELD_PRESENTATION,
				false,
				false);
	}
}
