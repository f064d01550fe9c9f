/*
 * Turns date facet metadata into a DateValueFacet by copying its precision and precision-control
 * settings, without reading the snapshot. ValueFacetFactory calls supports() before createFacet(),
 * so its raw-typed call only hands this part IDateFacetRtMetadata.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.DateValueFacet;

import javax.inject.Inject;

public final class DateValueFacetFactory
		implements IValueFacetFactoryPart<IDateFacetRtMetadata, DateValueFacet> {

	@Inject
	DateValueFacetFactory() {
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		// Null metadata gives false rather than an exception.
		return facetMd instanceof IDateFacetRtMetadata;
	}

	@Override
	public DateValueFacet createFacet(IDateFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		return new DateValueFacet(facetMd.precision(),
				facetMd.precisionControl());
	}
}
