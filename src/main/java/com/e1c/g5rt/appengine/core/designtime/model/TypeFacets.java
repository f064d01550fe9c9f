/*
 * A facet set that narrows the common, number and string facets to their concrete types, each with
 * its own setter.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface TypeFacets extends ITypeFacets {

    @Override
    CommonAttributeFacet getCommonFacet();

    void setCommonFacet(CommonAttributeFacet value);

    @Override
    NumberAttributeFacet getNumberFacet();

    void setNumberFacet(NumberAttributeFacet value);

    @Override
    StringAttributeFacet getStringFacet();

    void setStringFacet(StringAttributeFacet value);

}
