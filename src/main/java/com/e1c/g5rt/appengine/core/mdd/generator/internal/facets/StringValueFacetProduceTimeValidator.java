/*
 * Applies a string facet's maximum length and length-control setting to a scalar String value.
 * supports accepts only string facet metadata, and validateValueFacet returns the facet's result
 * or the input unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.StringValueFacet;

public final class StringValueFacetProduceTimeValidator
		implements IValueFacetProduceTimeValidator<IStringValueFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IStringValueFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(IStringValueFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		// Only scalar String values go through the facet; everything else is returned as it is.
		if (valueMd instanceof ScalarValueRtMetadata) {
			Object value = ((ScalarValueRtMetadata) valueMd).value();
			if (value instanceof String) {
				String string = (String) value;
				StringValueFacet facet = new StringValueFacet(facetMd.maxLength(), facetMd.lengthControl());
				// The facet's output is rewrapped, so callers must use the returned metadata.
				String result = facet.apply(string);
				return ScalarValueRtMetadata.of(result);
			}
		}
		return valueMd;
	}
}
