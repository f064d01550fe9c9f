/*
 * Wraps a two-field structure, Expression and Use, whose layout comes from
 * FilterItemExpressionG5Type. Typed getters and setters are keyed by the terms in
 * FilterItemExpressionConstants. A Builder fills the same layout through chained calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class FilterItemExpression extends G5Structure {

    public FilterItemExpression(final Object[] fields) {
        // The fields array is passed to the layout unchanged, and the layout's own factory also
        // calls this constructor when it creates instances.
        super(FilterItemExpressionG5Type.INSTANCE.getLayout(), fields);
    }

    public String getExpression() {
        return (String) this.getFieldValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM);
    }

    public void setExpression(final String v) {
        this.setFieldValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM, v);
    }

    public Boolean getUse() {
        // Casts the stored value, so a non-Boolean value in the Use field throws
        // ClassCastException.
        return (Boolean) this.getFieldValue(FilterItemExpressionConstants.USE_PROPERTY_TERM);
    }

    public void setUse(final Boolean v) {
        this.setFieldValue(FilterItemExpressionConstants.USE_PROPERTY_TERM, v);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends G5Structure.Builder<FilterItemExpression, Builder> {

        public Builder() {
            super(FilterItemExpressionG5Type.INSTANCE.getLayout());
        }

        public Builder setExpression(final String value) {
            return super.setField(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM, value);
        }

        public Builder setUse(final Boolean value) {
            return super.setField(FilterItemExpressionConstants.USE_PROPERTY_TERM, value);
        }
    }
}
