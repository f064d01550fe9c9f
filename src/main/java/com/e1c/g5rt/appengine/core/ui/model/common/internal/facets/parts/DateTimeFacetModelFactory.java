/*
 * Factory part chosen by FacetsModelFactory for date-and-time facet metadata, turning its
 * precision and precision control into a DateTimeFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateTimeFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

/**
 * Builds the DateTimeFacetModel of the client from IDateTimeFacetRtMetadata.
 */
public final class DateTimeFacetModelFactory implements IFacetModelFactoryPart<IDateTimeFacetRtMetadata, DateTimeFacetModel> {

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		// A null or other kind of facet returns false and leaves the choice to another part.
		return facetMetadata instanceof IDateTimeFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<DateTimeFacetModel> createFacetModel(IDateTimeFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// Only the metadata is read; the result uses the one-argument ModelWithDependencies
		// constructor, unlike the restrict value parts, which pass dependencies on.
		return new ModelWithDependencies<>(
				new DateTimeFacetModel(facetMetadata.precision(), facetMetadata.precisionControl()));
	}
}
