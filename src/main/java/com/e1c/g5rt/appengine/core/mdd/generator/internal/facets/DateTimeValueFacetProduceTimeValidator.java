/*
 * Normalizes a scalar date-time value against a date-time facet's precision settings. supports
 * accepts only date-time facet metadata, and validateValueFacet returns either the adjusted value
 * or the input unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.DateTimeValueFacet;

import org.threeten.bp.LocalDateTime;

public final class DateTimeValueFacetProduceTimeValidator
		implements IValueFacetProduceTimeValidator<IDateTimeFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IDateTimeFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(IDateTimeFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		// Only scalar LocalDateTime values are adjusted; non-scalar metadata and other payload
		// types fall through and are returned as they are.
		if (valueMd instanceof ScalarValueRtMetadata) {
			Object value = ((ScalarValueRtMetadata) valueMd).value();
			if (value instanceof LocalDateTime) {
				LocalDateTime dateTime = (LocalDateTime) value;
				DateTimeValueFacet facet = new DateTimeValueFacet(facetMd.precision(), facetMd.precisionControl());
				// The facet's result is wrapped as new scalar metadata, so callers must use the
				// returned value rather than valueMd.
				LocalDateTime result = facet.apply(dateTime);
				return ScalarValueRtMetadata.of(result);
			}
		}
		return valueMd;
	}
}
