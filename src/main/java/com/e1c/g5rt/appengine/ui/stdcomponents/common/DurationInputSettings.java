/*
 * Structure value that holds four settings for duration input: largest unit, smallest unit,
 * largest part length and a negative flag. Each getter and setter reads or writes one field by its
 * term from DurationInputSettingsConstants, against the layout supplied by
 * DurationInputSettingsG5Type. The constructor hands its field-value array to that same layout,
 * and the nested Builder gives chained construction over it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class DurationInputSettings extends G5Structure {
    public DurationInputSettings(Object[] fieldValues) {
        super(DurationInputSettingsG5Type.INSTANCE.getLayout(), fieldValues);
    }

    /**
     * The return type is Object because the layout lets this field hold a time unit or the auto
     * marker, and the field defaults to auto.
     */
    public Object getLargestUnit() {
        return getFieldValue(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM);
    }

    public void setLargestUnit(Object it) {
        setFieldValue(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM, it);
    }

    public Object getSmallestUnit() {
        return getFieldValue(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM);
    }

    public void setSmallestUnit(Object it) {
        setFieldValue(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM, it);
    }

    /**
     * Also Object: the layout accepts a number or the auto marker here, defaulting to auto.
     */
    public Object getLargestPartLength() {
        return getFieldValue(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM);
    }

    public void setLargestPartLength(Object it) {
        setFieldValue(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM, it);
    }

    /**
     * The cast relies on the layout, which types this field as Boolean only and defaults it to
     * false.
     */
    public Boolean getNegative() {
        return (Boolean)getFieldValue(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM);
    }

    public void setNegative(Boolean it) {
        setFieldValue(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM,it);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from the same layout as the structure, so the fields it can set are exactly the four
     * listed there; each setter returns the builder for chaining.
     */
    public static class Builder extends G5Structure.Builder<DurationInputSettings, Builder> {
        public Builder() {
            super(DurationInputSettingsG5Type.INSTANCE.getLayout());
        }

        public Builder setLargestUnit(Object it) {
            return super.setField(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM, it);
        }

        public Builder setSmallestUnit(Object it) {
            return super.setField(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM,it);
        }

        public Builder setLargestPartLength(Object it) {
            return super.setField(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM,it);
        }

        public Builder setNegative(Boolean it) {
            return super.setField(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM, it);
        }
    }
}
