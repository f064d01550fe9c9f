/*
 * Builds a runtime value facet from facet metadata by asking each injected part whether it
 * supports that metadata, then delegating to the first part that does and passing the metadata
 * snapshot through. When several parts accept the same metadata, the set's iteration order decides
 * which one wins.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.types.facets.IValueFacet;

import java.util.Set;

import javax.inject.Inject;

public final class ValueFacetFactory implements IValueFacetFactory {

	private final Set<IValueFacetFactoryPart<?, ?>> parts;

	@Inject
	ValueFacetFactory(Set<IValueFacetFactoryPart<?, ?>> parts) {
		this.parts = parts;
	}

	@Override
	public IValueFacet<?> createValueFacet(IValueFacetRtMetadata facetMd,
			RtMetadataSnapshot mdSnapshot) {

		// Raw type: the part's metadata type is checked by supports()
		for (IValueFacetFactoryPart part : parts) {
			if (part.supports(facetMd)) {
				return part.createFacet(facetMd, mdSnapshot);
			}
		}
		// Reached when no part claims the metadata, which includes the case of an empty part set.
		throw new IllegalArgumentException(
				"Wrong facet md " + facetMd.toString());
	}
}
