/*
 * Turns date-time facet metadata into a DateTimeValueFacet by copying its precision and
 * precision-control settings, without reading the snapshot. supports() is a plain instanceof test,
 * and when called through ValueFacetFactory, createFacet() only sees metadata that passed it.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.DateTimeValueFacet;

import javax.inject.Inject;

public final class DateTimeValueFacetFactory
		implements IValueFacetFactoryPart<IDateTimeFacetRtMetadata, DateTimeValueFacet> {

	@Inject
	DateTimeValueFacetFactory() {
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		// Null metadata gives false, since instanceof never matches null.
		return facetMd instanceof IDateTimeFacetRtMetadata;
	}

	@Override
	public DateTimeValueFacet createFacet(IDateTimeFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		return new DateTimeValueFacet(facetMd.precision(),
				facetMd.precisionControl());
	}
}
