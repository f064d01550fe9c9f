/*
 * Typed value object for a dynamic list field: a G5Structure stored under the layout of
 * DynamicListFieldG5Type. Each getter and setter reads or writes one property through
 * getFieldValue and setFieldValue, keyed by a term from DynamicListFieldConstants. Getters for
 * String, Boolean and AllowedFilterValuesLimitationDescription cast the stored Object, so a value
 * of another class under that term throws ClassCastException on read. The nested Builder sets the
 * same properties by the same terms, then builds on the same layout.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldConstants.*;

import com.e1c.g5rt.types.struct.G5Structure;

public final class DynamicListField extends G5Structure {

    /**
     * Hands the array to G5Structure together with the layout of DynamicListFieldG5Type, the same
     * layout the Builder uses, so both paths give structures of one shape.
     */
    public DynamicListField(Object[] fieldValues) {
        super(DynamicListFieldG5Type.INSTANCE.getLayout(), fieldValues);
    }

    public String getExpression() {
        return (String) getFieldValue(EXPRESSION_PROPERTY_TERM);
    }

    public void setExpression(String it) {
        setFieldValue(EXPRESSION_PROPERTY_TERM, it);
    }

    public String getAlias() {
        return (String) getFieldValue(ALIAS_PROPERTY_TERM);
    }

    public void setAlias(String it) {
        setFieldValue(ALIAS_PROPERTY_TERM, it);
    }

    public String getPresentation() {
        return (String) getFieldValue(PRESENTATION_PROPERTY_TERM);
    }

    public void setPresentation(String it) {
        setFieldValue(PRESENTATION_PROPERTY_TERM, it);
    }

    /**
     * Returned without a cast because this property's Java type is left open here; callers must
     * check what they get.
     */
    public Object getDisplayInFiltersSettings() {
        return getFieldValue(DISPLAYINFILTERSSETTINGS_PROPERTY_TERM);
    }

    public void setDisplayInFiltersSettings(Object it) {
        setFieldValue(DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, it);
    }

    /**
     * The cast lets a stored null through as null, so callers should not unbox the result without
     * a check.
     */
    public Boolean getDisplayInSortingSettings() {
        return (Boolean) getFieldValue(DISPLAYINSORTINGSETTINGS_PROPERTY_TERM);
    }

    public void setDisplayInSortingSettings(Boolean it) {
        setFieldValue(DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, it);
    }

    public Boolean getIncludeInRowData() {
        return (Boolean) getFieldValue(INCLUDEINROWDATA_PROPERTY_TERM);
    }

    public void setIncludeInRowData(Boolean it) {
        setFieldValue(INCLUDEINROWDATA_PROPERTY_TERM, it);
    }

    public Object getDisplayInSimpleFilters() {
        return getFieldValue(DISPLAYINSIMPLEFILTERS_PROPERTY_TERM);
    }

    public void setDisplayInSimpleFilters(Object it) {
        setFieldValue(DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, it);
    }

    /**
     * A stored value of any other class fails at this cast.
     */
    public AllowedFilterValuesLimitationDescription getAllowedFilterValuesLimitation() {
        return (AllowedFilterValuesLimitationDescription) getFieldValue(ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM);
    }

    public void setAllowedFilterValuesLimitation(AllowedFilterValuesLimitationDescription it) {
        setFieldValue(ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, it);
    }

    /**
     * Like the display settings, handed out as a plain Object.
     */
    public Object getInSearchUsage() {
        return getFieldValue(INSEARCHUSAGE_PROPERTY_TERM);
    }

    public void setInSearchUsage(Object it) {
        setFieldValue(INSEARCHUSAGE_PROPERTY_TERM, it);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The second type argument is the builder's own type, so each setter returns
     * DynamicListField.Builder and calls can be chained.
     */
    public static class Builder extends G5Structure.Builder<DynamicListField, DynamicListField.Builder> {
        public Builder() {
            super(DynamicListFieldG5Type.INSTANCE.getLayout());
        }

        public DynamicListField.Builder setExpression(String it) {
            return super.setField(EXPRESSION_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setAlias(String it) {
            return super.setField(ALIAS_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setPresentation(String it) {
            return super.setField(PRESENTATION_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setDisplayInFiltersSettings(Object it) {
            return super.setField(DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setDisplayInSortingSettings(Boolean it) {
            return super.setField(DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setIncludeInRowData(Boolean it) {
            return super.setField(INCLUDEINROWDATA_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setDisplayInSimpleFilters(Object it) {
            return super.setField(DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, it);
        }

        public DynamicListField.Builder setAllowedFilterValuesLimitation(AllowedFilterValuesLimitationDescription it) {
            return super.setField(ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, it);
        }

        /**
         * Last chained setter; it writes the InSearchUsage term, as setInSearchUsage does on a
         * built value.
         */
        public DynamicListField.Builder setInSearchUsage(Object it) {
            return super.setField(INSEARCHUSAGE_PROPERTY_TERM, it);
        }
    }
}
