/*
 * Checks value facets at produce time. supports filters facets by kind, and validateValueFacet
 * returns value metadata or null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

public interface IValueFacetProduceTimeValidator<TFacet extends IValueFacetRtMetadata> {

	boolean supports(IValueFacetRtMetadata facet);

	@Nullable
	IValueRtMetadata validateValueFacet(TFacet facet, IValueRtMetadata value);
}
