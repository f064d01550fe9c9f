/*
 * Turns restrict-value facet metadata into a RestrictValueFacet. The facet holds a runtime object
 * that the injected IValueFactory builds from the metadata's restricted value, resolved against
 * the given snapshot. Like the restrict-default part, and unlike the date, number and string
 * parts, it reads the snapshot, so it depends on an IValueFactory.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.RestrictValueFacet;

import javax.inject.Inject;

public final class RestrictValueFacetFactory
		implements IValueFacetFactoryPart<IRestrictValueFacetRtMetadata, RestrictValueFacet> {

	private final IValueFactory valueFactory;

	@Inject
	RestrictValueFacetFactory(IValueFactory valueFactory) {
		this.valueFactory = valueFactory;
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IRestrictValueFacetRtMetadata;
	}

	@Override
	public RestrictValueFacet createFacet(IRestrictValueFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		// Any exception from createValue reaches the caller unchanged.
		Object restrictedValue = valueFactory.createValue(
				facetMd.restrictedValue(), mdSnapshot);
		return new RestrictValueFacet(restrictedValue);
	}
}
