/*
 * Applies a number facet's length and range limits to a scalar BigDecimal value. supports accepts
 * only number facet metadata, and validateValueFacet returns the facet's result or the input
 * unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.NumberValueFacet;

import java.math.BigDecimal;

public final class NumberValueFacetProduceTimeValidator
		implements IValueFacetProduceTimeValidator<INumberValueFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof INumberValueFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(INumberValueFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		// Values that are not scalar BigDecimal are returned unchanged.
		if (valueMd instanceof ScalarValueRtMetadata) {
			Object value = ((ScalarValueRtMetadata) valueMd).value();
			if (value instanceof BigDecimal) {
				BigDecimal number = (BigDecimal) value;
				// The constructor takes the maximum before the minimum, so the argument order here
				// must match it.
				NumberValueFacet facet = new NumberValueFacet(facetMd.integerPartLength(), facetMd.fractionalPartLength(),
						facetMd.maxValue(), facetMd.minValue(), facetMd.limitValuesControl(),
						facetMd.precisionControl());
				// apply may adjust the number or reject it, depending on the facet's control
				// flags.
				BigDecimal result = facet.apply(number);
				return ScalarValueRtMetadata.of(result);
			}
		}
		return valueMd;
	}
}
