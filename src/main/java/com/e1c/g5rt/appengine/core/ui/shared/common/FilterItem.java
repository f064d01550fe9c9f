/*
 * Wraps a four-field structure (Field, ComparisonKind, Value and Use) whose layout comes from the
 * FilterItemG5Type singleton. Typed accessors read and write each field by its term from
 * FilterItemConstants. The nested Builder fills the same layout through chained setters.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class FilterItem extends G5Structure {

	public FilterItem(Object[] fields) {
		super(FilterItemG5Type.INSTANCE.getLayout(), fields);
	}

    public String getField() {
        // The cast throws ClassCastException if the stored value is not a String, and the other
        // typed getters behave the same way for their own types.
        return (String)this.getFieldValue(FilterItemConstants.FIELD_PROPERTY_TERM);
    }

    public void setField(String v) {
        this.setFieldValue(FilterItemConstants.FIELD_PROPERTY_TERM, v);
    }

    public ComparisonKindG5Enum getComparisonKind() {
        return (ComparisonKindG5Enum)this.getFieldValue(FilterItemConstants.COMPARISONKIND_PROPERTY_TERM);
    }

    public void setComparisonKind(ComparisonKindG5Enum v) {
        this.setFieldValue(FilterItemConstants.COMPARISONKIND_PROPERTY_TERM, v);
    }

    public Object getValue() {
        return this.getFieldValue(FilterItemConstants.VALUE_PROPERTY_TERM);
    }

    public void setValue(Object v) {
        this.setFieldValue(FilterItemConstants.VALUE_PROPERTY_TERM, v);
    }

    public Boolean getUse() {
        return (Boolean)this.getFieldValue(FilterItemConstants.USE_PROPERTY_TERM);
    }

    public void setUse(Boolean v) {
        this.setFieldValue(FilterItemConstants.USE_PROPERTY_TERM, v);
    }


	/**
	 * Each call returns a fresh Builder, so builders are never shared between callers.
	 */
	public static FilterItem.Builder builder() {
		return new FilterItem.Builder();
	}


	public static class Builder extends G5Structure.Builder<FilterItem, FilterItem.Builder> {

		public Builder() {
			super(FilterItemG5Type.INSTANCE.getLayout());
		}

		/**
		 * This one-argument overload sets the Field property. The inherited two-argument setField
		 * sets any field by its term.
		 */
		public FilterItem.Builder setField(String value) {
            return super.setField(FilterItemConstants.FIELD_PROPERTY_TERM, value);
        }

        public FilterItem.Builder setComparisonKind(ComparisonKindG5Enum value) {
            return super.setField(FilterItemConstants.COMPARISONKIND_PROPERTY_TERM, value);
        }

        public FilterItem.Builder setValue(Object value) {
            return super.setField(FilterItemConstants.VALUE_PROPERTY_TERM, value);
        }

        public FilterItem.Builder setUse(Boolean value) {
            return super.setField(FilterItemConstants.USE_PROPERTY_TERM, value);
        }

	}
}
