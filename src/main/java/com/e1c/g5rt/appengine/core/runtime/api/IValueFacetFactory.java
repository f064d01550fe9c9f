/*
 * An application-scoped factory that creates a value facet from facet metadata and a metadata
 * snapshot, leaving the facet's type parameter as a wildcard.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.facets.IValueFacet;

/**
 * Предоставляет фасеты для типа значения
 */
@ApplicationScope
public interface IValueFacetFactory {

	IValueFacet<?> createValueFacet(IValueFacetRtMetadata facetMetadata, RtMetadataSnapshot mdSnapshot);
}
