/*
 * Application-scoped part that builds value facets. supports takes metadata of the broad
 * IValueFacetRtMetadata type, while createFacet needs the narrower MD type plus a metadata
 * snapshot, so supports is the check available before narrowing.
 */
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.facets.IValueFacet;

@ApplicationScope
public interface IValueFacetFactoryPart<MD extends IValueFacetRtMetadata, FACET extends IValueFacet<?>>
{

	boolean supports(IValueFacetRtMetadata facetRtMetadata);

	FACET createFacet(MD facetRtMetadata, RtMetadataSnapshot snapshot);

}
