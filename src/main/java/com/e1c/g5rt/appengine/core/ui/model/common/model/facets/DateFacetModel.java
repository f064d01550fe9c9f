/*
 * Immutable holder of two date facet settings, a DatePrecision and a LimitsControl. Jackson writes
 * them as "precision" and "precisionControl", each annotated for numeric shape.
 * FacetsModelSerializationSupport registers the class under the type name "DateFacetModel".
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DateFacetModel implements IFacetModel {

	@JsonProperty("precision")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final DatePrecision precision;

	@JsonProperty("precisionControl")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final LimitsControl precisionControl;

	public DateFacetModel(DatePrecision precision, LimitsControl precisionControl) {
		this.precision = precision;
		this.precisionControl = precisionControl;
	}

	public DatePrecision getPrecision() {
		return precision;
	}

	public LimitsControl getPrecisionControl() {
		return precisionControl;
	}
}
