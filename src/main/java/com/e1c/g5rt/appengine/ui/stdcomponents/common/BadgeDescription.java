/*
 * A structure value that holds badge display settings. Fields are stored through the layout of
 * BadgeDescriptionG5Type and addressed by the terms in BadgeDescriptionConstants. Each getter and
 * setter pair maps one term to one layout field. The Builder starts from the same layout and
 * chains setField calls, and the layout's factory lambda is what creates instances from a field
 * array.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class BadgeDescription extends G5Structure {

    /**
     * The layout declares eight fields in the order MaxValue, DisplayAsDot, VerticalAlign,
     * HorizontalAlign, Offset, InformationConnotation, DisplayZero, Color; the array is passed to
     * G5Structure together with that layout.
     */
    public BadgeDescription(Object[] fieldValues) {
        super(BadgeDescriptionG5Type.INSTANCE.getLayout(), fieldValues);
    }

    /**
     * Returns Object because the layout lets each field hold either its concrete type or the Auto
     * value, for example a Number or Auto here.
     */
    public Object getMaxValue() {
        return getFieldValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM);
    }

    /**
     * Writes by term rather than by position, so the setters do not depend on the order of fields
     * in the layout.
     */
    public void setMaxValue(Object it) {
        setFieldValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM, it);
    }

    public Object getDisplayAsDot() {
        return getFieldValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM);
    }

    public void setDisplayAsDot(Object it) {
        setFieldValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM, it);
    }

    public Object getVerticalAlign() {
        return getFieldValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM);
    }

    public void setVerticalAlign(Object it) {
        setFieldValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM, it);
    }

    public Object getHorizontalAlign() {
        return getFieldValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM);
    }

    public void setHorizontalAlign(Object it) {
        setFieldValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM, it);
    }

    public Object getOffset() {
        return getFieldValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM);
    }

    public void setOffset(Object it) {
        setFieldValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM, it);
    }

    public Object getInformationConnotation() {
        return getFieldValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM);
    }

    public void setInformationConnotation(Object it) {
        setFieldValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, it);
    }

    public Object getDisplayZero() {
        return getFieldValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM);
    }

    public void setDisplayZero(Object it) {
        setFieldValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM, it);
    }

    public Object getColor() {
        return getFieldValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM);
    }

    public void setColor(Object it) {
        setFieldValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM, it);
    }

    /**
     * Each call returns a new, independent Builder.
     */
    public static Builder builder() {
        return new BadgeDescription.Builder();
    }

    /**
     * The self-referencing Builder type parameter makes setField return Builder, so the typed
     * setters below can be chained.
     */
    public static class Builder extends G5Structure.Builder<BadgeDescription, Builder> {
        
        public Builder() {
            super(BadgeDescriptionG5Type.INSTANCE.getLayout());
        }

        /**
         * Returns the result of setField, which is this Builder, so calls chain as
         * builder().setMaxValue(x).setColor(c).
         */
        public Builder setMaxValue(Object it) {
            return super.setField(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM, it);
        }

        public Builder setDisplayAsDot(Object it) {
            return super.setField(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM, it);
        }

        public Builder setVerticalAlign(Object it) {
            return super.setField(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM, it);
        }

        public Builder setHorizontalAlign(Object it) {
            return super.setField(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM, it);
        }

        public Builder setOffset(Object it) {
            return super.setField(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM, it);
        }

        public Builder setInformationConnotation(Object it) {
            return super.setField(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, it);
        }

        public Builder setDisplayZero(Object it) {
            return super.setField(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM, it);
        }

        /**
         * Like the other setters, this one passes the value straight to setField; which values the
         * field accepts is set by the Color-or-Auto type set declared in the layout.
         */
        public Builder setColor(Object it) {
            return super.setField(BadgeDescriptionConstants.COLOR_PROPERTY_TERM, it);
        }

    }

}
