/*
 * Describes a numeric value facet by integer and fractional digit counts, optional upper and lower
 * bounds, and two control settings. forValue and forImplicitValue each build a fresh facet that
 * copies the lengths and bounds. forValue sets both controls to LimitsControl.RAISE_ERROR and
 * forImplicitValue sets both to LimitsControl.CORRECT.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.math.BigDecimal;

@RtMetadata("ValueFacet.Number")
public interface INumberValueFacetRtMetadata extends IValueFacetRtMetadata {

	@RtMetadataField
	int integerPartLength();

	@RtMetadataField
	int fractionalPartLength();

	@RtMetadataField
	@Nullable BigDecimal maxValue();

	@RtMetadataField
	@Nullable BigDecimal minValue();

	@RtMetadataField
	LimitsControl limitValuesControl();

	@RtMetadataField
	LimitsControl precisionControl();

	@Override
	default IValueFacetRtMetadata forValue() {
		// maxValue and minValue may be null and are passed through unchanged.
		NumberValueFacetRtMetadataBuilder builder = NumberValueFacetRtMetadataBuilder.create()
				.setIntegerPartLength(integerPartLength())
				.setFractionalPartLength(fractionalPartLength())
				.setMaxValue(maxValue())
				.setMinValue(minValue());

		// Both controls are overridden here, so this facet's own limitValuesControl and
		// precisionControl are never copied.
		builder.setLimitValuesControl(LimitsControl.RAISE_ERROR)
				.setPrecisionControl(LimitsControl.RAISE_ERROR);

		return builder.build();
	}

	@Override
	default IValueFacetRtMetadata forImplicitValue() {
		NumberValueFacetRtMetadataBuilder builder = NumberValueFacetRtMetadataBuilder.create()
				.setIntegerPartLength(integerPartLength())
				.setFractionalPartLength(fractionalPartLength())
				.setMaxValue(maxValue())
				.setMinValue(minValue());

		builder.setLimitValuesControl(LimitsControl.CORRECT)
				.setPrecisionControl(LimitsControl.CORRECT);

		return builder.build();
	}
}
