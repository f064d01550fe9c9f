/*
 * Dispatches facet model creation to an injected set of factory parts, asking each in turn whether
 * it supports the facet metadata.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.IFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

import java.util.Set;

import javax.inject.Inject;

/**
 * Builds the client model of a value facet by the first registered part that supports its
 * metadata.
 */
@ApplicationScope
public final class FacetsModelFactory implements IFacetsModelFactory {

	/**
	 * Iteration order comes from the injected Set, so when two parts support the same metadata,
	 * which one is used depends on that set's order.
	 */
	private final Set<IFacetModelFactoryPart<?, ?>> parts;

	@Inject
	public FacetsModelFactory(Set<IFacetModelFactoryPart<?, ?>> parts) {
		this.parts = parts;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public ModelWithDependencies<IFacetModel> createFacetModel(IValueFacetRtMetadata facet,
			IFacetModelFactoryServices services) {
		// Raw types let a facet be passed to a part typed for a narrower metadata class; the
		// supports check before the call is what guards that unchecked call.
		for (IFacetModelFactoryPart part : parts) {
			if (part.supports(facet)) {
				return part.createFacetModel(facet, services);
			}
		}
		// An empty set, or a facet that no part supports, ends here.
		throw new IllegalArgumentException("Wrong facet md " + facet);
	}
}
