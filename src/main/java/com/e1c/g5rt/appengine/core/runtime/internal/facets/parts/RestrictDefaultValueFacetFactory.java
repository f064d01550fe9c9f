/*
 * Turns restrict-default facet metadata into a RestrictDefaultValueFacet. Its default is a runtime
 * object that the injected IValueFactory builds from the metadata's default value, resolved
 * against the given snapshot. Unlike the date, number and string parts, this part reads the
 * snapshot and needs a second service, so its constructor takes an IValueFactory.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.RestrictDefaultValueFacet;

import javax.inject.Inject;

public final class RestrictDefaultValueFacetFactory implements
		IValueFacetFactoryPart<IRestrictDefaultValueFacetRtMetadata, RestrictDefaultValueFacet> {

	private final IValueFactory valueFactory;

	@Inject
	RestrictDefaultValueFacetFactory(IValueFactory valueFactory) {
		this.valueFactory = valueFactory;
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMd) {
		return facetMd instanceof IRestrictDefaultValueFacetRtMetadata;
	}

	@Override
	public RestrictDefaultValueFacet createFacet(IRestrictDefaultValueFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {
		// Errors from createValue propagate to the caller, since nothing here catches them.
		Object defaultValue = valueFactory.createValue(facetMd.defaultValue(), mdSnapshot);
		return new RestrictDefaultValueFacet(defaultValue);
	}
}
