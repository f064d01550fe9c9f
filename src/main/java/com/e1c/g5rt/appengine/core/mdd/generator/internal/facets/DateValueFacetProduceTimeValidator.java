/*
 * Normalizes a scalar date value against a date facet's precision and precision-control settings.
 * supports accepts only date facet metadata, and validateValueFacet returns the adjusted value or
 * the input unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.DateValueFacet;

import org.threeten.bp.LocalDate;

public final class DateValueFacetProduceTimeValidator implements IValueFacetProduceTimeValidator<IDateFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IDateFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(IDateFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		// Only scalar LocalDate values are adjusted; anything else, including scalars holding
		// other types, is returned untouched.
		if (valueMd instanceof ScalarValueRtMetadata) {
			Object value = ((ScalarValueRtMetadata) valueMd).value();
			if (value instanceof LocalDate) {
				LocalDate date = (LocalDate) value;
				DateValueFacet facet = new DateValueFacet(facetMd.precision(), facetMd.precisionControl());
				// The result is rewrapped as new scalar metadata, so the caller must keep the
				// return value.
				LocalDate result = facet.apply(date);
				return ScalarValueRtMetadata.of(result);
			}
		}
		return valueMd;
	}
}
