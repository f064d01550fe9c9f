/*
 * Turns numeric facet metadata into a NumberValueFacet by copying six settings straight from the
 * metadata, without touching the snapshot. supports() is the instanceof test that
 * ValueFacetFactory runs before it calls createFacet().
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.NumberValueFacet;

import javax.inject.Inject;

public final class NumberValueFacetFactory
		implements IValueFacetFactoryPart<INumberValueFacetRtMetadata, NumberValueFacet> {

	@Inject
	NumberValueFacetFactory() {
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof INumberValueFacetRtMetadata;
	}

	@Override
	public NumberValueFacet createFacet(INumberValueFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		// maxValue is passed before minValue, so reordering these positional arguments would swap
		// the bounds.
		return new NumberValueFacet(facetMd.integerPartLength(),
				facetMd.fractionalPartLength(), facetMd.maxValue(),
				facetMd.minValue(), facetMd.limitValuesControl(),
				facetMd.precisionControl());
	}
}
