/*
 * Factory part that FacetsModelFactory selects for date facet metadata; it copies the precision
 * and precision control settings into a new DateFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

/**
 * Builds the DateFacetModel of the client from IDateFacetRtMetadata.
 */
public final class DateFacetModelFactory implements IFacetModelFactoryPart<IDateFacetRtMetadata, DateFacetModel> {

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		// False for null as well, so a null facet is never routed here.
		return facetMetadata instanceof IDateFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<DateFacetModel> createFacetModel(IDateFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// The model is built from the metadata alone and wrapped with the one-argument
		// ModelWithDependencies constructor.
		return new ModelWithDependencies<>(
				new DateFacetModel(facetMetadata.precision(), facetMetadata.precisionControl()));
	}
}
