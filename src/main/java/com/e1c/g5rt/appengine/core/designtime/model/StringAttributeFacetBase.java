/*
 * A string facet whose maximum length is writable, while multiline and length control are only
 * readable here.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface StringAttributeFacetBase extends IStringAttributeFacet {

    @Override
    int getMaxLength();

    void setMaxLength(int value);

    @Override
    boolean isMultiline();

    @Override
    LimitsControl getLengthControl();

}
