/*
 * Turns string facet metadata into a StringValueFacet from its maximum length and length-control
 * setting, without reading the snapshot. supports() is a plain instanceof check, and
 * ValueFacetFactory runs it before createFacet(), so the raw-typed call there only passes
 * IStringValueFacetRtMetadata to this part.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.StringValueFacet;

import javax.inject.Inject;

public final class StringValueFacetFactory
		implements IValueFacetFactoryPart<IStringValueFacetRtMetadata, StringValueFacet> {

	@Inject
	StringValueFacetFactory() {
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IStringValueFacetRtMetadata;
	}

	@Override
	public StringValueFacet createFacet(IStringValueFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		return new StringValueFacet(facetMd.maxLength(),
				facetMd.lengthControl());
	}
}
