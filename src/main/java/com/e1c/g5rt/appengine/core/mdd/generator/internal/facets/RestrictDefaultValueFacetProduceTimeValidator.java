/*
 * Rejects a value that equals the facet's default value, reporting either an undefined-value or an
 * empty-value violation. supports accepts only restrict-default facet metadata; an accepted value
 * is returned unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.utils.IMessageList;

public final class RestrictDefaultValueFacetProduceTimeValidator
		implements IValueFacetProduceTimeValidator<IRestrictDefaultValueFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IRestrictDefaultValueFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(IRestrictDefaultValueFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		// Equality is judged by isValueEquals on the metadata, not by reference, so any value
		// equal to the default is refused.
		if (facetMd.defaultValue().isValueEquals(valueMd)) {
			// An undefined default gets its own message; any other matching default is reported as
			// an empty value.
			if (valueMd.isValueEquals(ScalarValueRtMetadata.UNDEFINED)) {
				throw new FacetViolationsException(IMessageList.Messages.undefined_value_is_restricted());
			} else {
				throw new FacetViolationsException(IMessageList.Messages.empty_value_is_restricted_facet_violation());
			}
		}
		return valueMd;
	}
}
