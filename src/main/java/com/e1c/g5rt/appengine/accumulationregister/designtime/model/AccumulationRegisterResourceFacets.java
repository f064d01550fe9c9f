package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;

/**
 * Type facets for register resources. Common and number facets have setters here, while the string
 * facet is only readable through this interface.
 */
public interface AccumulationRegisterResourceFacets extends ITypeFacets
{

	@Override
	CommonAttributeFacet getCommonFacet();

	void setCommonFacet(CommonAttributeFacet value);


	@Override
	NumberAttributeFacet getNumberFacet();

	void setNumberFacet(NumberAttributeFacet value);


	@Override
	StringAttributeFacet getStringFacet();
}
