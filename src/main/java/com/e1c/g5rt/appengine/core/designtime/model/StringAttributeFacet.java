/*
 * A string facet with a writable maximum length, multiline flag and length control. Length control
 * also has unset and isSet companions.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface StringAttributeFacet extends IStringAttributeFacet {

    @Override
    int getMaxLength();

    void setMaxLength(int value);

    @Override
    boolean isMultiline();

    void setMultiline(boolean value);

    @Override
    LimitsControl getLengthControl();

    void setLengthControl(LimitsControl value);

    void unsetLengthControl();

    boolean isSetLengthControl();

}
