/*
 * Describes a date value facet by precision and precisionControl, and derives new built facets
 * that keep the precision but set the control to LimitsControl.RAISE_ERROR in forValue or
 * LimitsControl.CORRECT in forImplicitValue.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;

@RtMetadata("ValueFacet.Date")
public interface IDateFacetRtMetadata extends IValueFacetRtMetadata {

	@RtMetadataField
	DatePrecision precision();

	@RtMetadataField
	LimitsControl precisionControl();

	@Override
	default IValueFacetRtMetadata forValue() {
		// build throws RtMetadataFieldNotInitializedException if precision() returns null.
		return DateFacetRtMetadataBuilder.create()
				.setPrecision(precision())
				.setPrecisionControl(LimitsControl.RAISE_ERROR).build();
	}

	@Override
	default IValueFacetRtMetadata forImplicitValue() {
		return DateFacetRtMetadataBuilder.create()
				.setPrecision(precision())
				.setPrecisionControl(LimitsControl.CORRECT).build();
	}
}
