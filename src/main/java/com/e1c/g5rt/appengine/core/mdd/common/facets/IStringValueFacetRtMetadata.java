/*
 * Describes a string value facet by maximum length, a multiline flag and a length control.
 * forValue and forImplicitValue build new facets with the same maxLength and the control set to
 * LimitsControl.RAISE_ERROR or LimitsControl.CORRECT.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.facets.LimitsControl;

@RtMetadata("ValueFacet.String")
public interface IStringValueFacetRtMetadata extends IValueFacetRtMetadata {

	@RtMetadataField
	int maxLength();

	@RtMetadataField
	boolean multiline();

	@RtMetadataField
	LimitsControl lengthControl();

	@Override
	default IValueFacetRtMetadata forValue() {
		// Only maxLength is copied from this facet, and multiline is not set on the new builder.
		StringValueFacetRtMetadataBuilder builder = StringValueFacetRtMetadataBuilder.create()
				.setMaxLength(maxLength());

		builder.setLengthControl(LimitsControl.RAISE_ERROR);

		return builder.build();
	}

	@Override
	default IValueFacetRtMetadata forImplicitValue() {
		StringValueFacetRtMetadataBuilder builder = StringValueFacetRtMetadataBuilder.create()
				.setMaxLength(maxLength());

		builder.setLengthControl(LimitsControl.CORRECT);

		return builder.build();
	}
}
