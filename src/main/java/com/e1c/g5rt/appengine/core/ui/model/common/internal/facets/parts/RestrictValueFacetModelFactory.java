/*
 * Factory part for restrict-value facet metadata; its package-private scalarModel turns scalar
 * value metadata into a value model with dependencies, and the restrict-default part calls it as
 * well.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.ScalarValueModelFactoryPart;

import javax.inject.Inject;

/**
 * Builds the RestrictValueFacetModel of the client from IRestrictValueFacetRtMetadata.
 */
public final class RestrictValueFacetModelFactory implements IFacetModelFactoryPart<IRestrictValueFacetRtMetadata, RestrictValueFacetModel> {

	@Inject
	public RestrictValueFacetModelFactory() {
	}

	/**
	 * The restricted value of a facet is a scalar (see IRestrictValueFacetRtMetadata.ofScalar).
	 */
	static ModelWithDependencies<Object> scalarModel(IValueRtMetadata valueMd,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// instanceof is false for null, so a missing value is rejected here with
		// IllegalArgumentException before the cast.
		if (!(valueMd instanceof ScalarValueRtMetadata)) {
			throw new IllegalArgumentException("Not a scalar facet value " + valueMd);
		}
		// A new ScalarValueModelFactoryPart is made on each call, given null as its second
		// argument and the facet services wrapped as value model services.
		return new ScalarValueModelFactoryPart().getValueModel((ScalarValueRtMetadata) valueMd, null,
				IFacetsModelFactory.wrapToValueModelFactoryServices(services));
	}

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		return facetMetadata instanceof IRestrictValueFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<RestrictValueFacetModel> createFacetModel(IRestrictValueFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// The restricted value is converted first; its model goes into the facet model and its
		// dependencies are returned alongside it.
		ModelWithDependencies<Object> value = scalarModel(facetMetadata.restrictedValue(), services);
		return new ModelWithDependencies<>(new RestrictValueFacetModel(value.getModel()), value.getDependencies());
	}
}
