/*
 * Factory part for restrict-default facet metadata: it turns the facet's default value into a
 * scalar value model through RestrictValueFacetModelFactory.scalarModel and wraps it in a
 * RestrictDefaultValueFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictDefaultValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

import javax.inject.Inject;

/**
 * Builds the RestrictDefaultValueFacetModel of the client from IRestrictDefaultValueFacetRtMetadata.
 */
public final class RestrictDefaultValueFacetModelFactory implements IFacetModelFactoryPart<IRestrictDefaultValueFacetRtMetadata, RestrictDefaultValueFacetModel> {

	/**
	 * Public no-argument constructor marked for injection.
	 */
	@Inject
	public RestrictDefaultValueFacetModelFactory() {
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		return facetMetadata instanceof IRestrictDefaultValueFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<RestrictDefaultValueFacetModel> createFacetModel(IRestrictDefaultValueFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// A default value that is not scalar throws IllegalArgumentException from scalarModel.
		ModelWithDependencies<Object> value =
				RestrictValueFacetModelFactory.scalarModel(facetMetadata.defaultValue(), services);
		// The dependencies of the scalar value model are passed on with the facet model, so
		// whatever the value needs travels with the facet.
		return new ModelWithDependencies<>(new RestrictDefaultValueFacetModel(value.getModel()),
				value.getDependencies());
	}
}
