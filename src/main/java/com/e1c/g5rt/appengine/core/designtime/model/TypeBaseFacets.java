/*
 * A facet set using the base number and string facets, with setters for those two; the common
 * facet is read-only here.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface TypeBaseFacets extends ITypeFacets {

    @Override
    NumberAttributeFacetBase getNumberFacet();

    void setNumberFacet(NumberAttributeFacetBase value);

    @Override
    StringAttributeFacetBase getStringFacet();

    void setStringFacet(StringAttributeFacetBase value);

    @Override
    CommonAttributeFacet getCommonFacet();

}
