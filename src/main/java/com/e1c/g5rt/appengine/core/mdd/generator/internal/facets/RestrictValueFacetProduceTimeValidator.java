/*
 * Rejects a value equal to the facet's restricted value by throwing FacetViolationsException.
 * supports accepts only restrict-value facet metadata; a value that does not match is returned
 * unchanged.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.utils.IMessageList;

public final class RestrictValueFacetProduceTimeValidator
		implements IValueFacetProduceTimeValidator<IRestrictValueFacetRtMetadata> {
	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IRestrictValueFacetRtMetadata;
	}

	@Override
	public IValueRtMetadata validateValueFacet(IRestrictValueFacetRtMetadata facetMd, IValueRtMetadata valueMd) {
		if (facetMd.restrictedValue().isValueEquals(valueMd)) {
			// A scalar value can be named in the message through toString; any other metadata gets
			// a generic message.
			if (valueMd instanceof ScalarValueRtMetadata) {
				Object value = ((ScalarValueRtMetadata) valueMd).value();
				throw new FacetViolationsException(IMessageList.Messages.value_is_restricted_facet_violation(value.toString()));
			} else {
				throw new FacetViolationsException(IMessageList.Messages.this_value_is_restricted_facet_violation());
			}
		}
		return valueMd;
	}
}
