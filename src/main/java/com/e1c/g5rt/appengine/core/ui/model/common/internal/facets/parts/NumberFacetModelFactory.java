/*
 * Factory part chosen by FacetsModelFactory for numeric facet metadata, copying its length, bound
 * and control settings into a NumberFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.NumberFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

/**
 * Builds the NumberFacetModel of the client from INumberValueFacetRtMetadata.
 */
public final class NumberFacetModelFactory implements IFacetModelFactoryPart<INumberValueFacetRtMetadata, NumberFacetModel> {

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		// Null or non-numeric metadata yields false, so FacetsModelFactory tries the next part.
		return facetMetadata instanceof INumberValueFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<NumberFacetModel> createFacetModel(INumberValueFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// Arguments go by position: integer length, fractional length, then maximum before
		// minimum, then limit control and precision control; swapped arguments of the same type
		// would still compile, so this order must match the NumberFacetModel constructor.
		return new ModelWithDependencies<>(new NumberFacetModel(facetMetadata.integerPartLength(),
				facetMetadata.fractionalPartLength(), facetMetadata.maxValue(), facetMetadata.minValue(),
				facetMetadata.limitValuesControl(), facetMetadata.precisionControl()));
	}
}
