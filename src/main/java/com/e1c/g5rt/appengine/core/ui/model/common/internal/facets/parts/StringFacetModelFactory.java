/*
 * Factory part chosen by FacetsModelFactory for string facet metadata, carrying the maximum length
 * and length control into a StringFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.StringFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

/**
 * Builds the StringFacetModel of the client from IStringValueFacetRtMetadata.
 */
public final class StringFacetModelFactory implements IFacetModelFactoryPart<IStringValueFacetRtMetadata, StringFacetModel> {

	@Override
	public boolean supports(IValueFacetRtMetadata facetMetadata) {
		// Any metadata that is not string facet metadata, null included, is declined.
		return facetMetadata instanceof IStringValueFacetRtMetadata;
	}

	@Override
	public ModelWithDependencies<StringFacetModel> createFacetModel(IStringValueFacetRtMetadata facetMetadata,
			IFacetsModelFactory.IFacetModelFactoryServices services) {
		// Built from the metadata alone; maximum length comes first, then length control, matching
		// the order of the StringFacetModel constructor.
		return new ModelWithDependencies<>(
				new StringFacetModel(facetMetadata.maxLength(), facetMetadata.lengthControl()));
	}
}
