/*
 * Structure pairing a Name with an Expression string, stored in a G5Structure whose layout comes
 * from TableArgumentExpressionG5Type. The constructor and the Builder share that layout. Accessors
 * address fields by the terms in TableArgumentExpressionConstants, so a term changed there changes
 * which field each accessor touches.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class TableArgumentExpression extends G5Structure {


	/**
	 * Constructor with initial values for all the fields
	 */
	public TableArgumentExpression(Object[] fieldValues) {
		// The caller's array is handed to the superclass along with the shared layout.
		super(TableArgumentExpressionG5Type.INSTANCE.getLayout(), fieldValues);
	}

	public String getExpression() {
		// The cast throws ClassCastException if the field holds a non-string value; a null field
		// yields null.
		return (String) getFieldValue(TableArgumentExpressionConstants.EXPRESSION_PROPERTY_TERM);
	}

	public void setExpression(String it) {
		setFieldValue(TableArgumentExpressionConstants.EXPRESSION_PROPERTY_TERM, it);
	}

	public String getName() {
		// Uses the same cast as getExpression, so it behaves the same way for non-string and null
		// values.
		return (String) getFieldValue(TableArgumentExpressionConstants.NAME_PROPERTY_TERM);
	}

	public void setName(String it) {
		setFieldValue(TableArgumentExpressionConstants.NAME_PROPERTY_TERM, it);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builder for the structure {@linkplain TableArgumentExpression}
	 */
	public static class Builder extends G5Structure.Builder<TableArgumentExpression, Builder> {
		public Builder() {
			// Starts from the same layout as the constructor, so both creation paths produce the
			// same field set.
			super(TableArgumentExpressionG5Type.INSTANCE.getLayout());
		}

		public Builder setExpression(String it) {
			// Returns the builder itself, so setters can be chained before the build step
			// inherited from G5Structure.Builder.
			return super.setField(TableArgumentExpressionConstants.EXPRESSION_PROPERTY_TERM, it);
		}

		public Builder setName(String it) {
			return super.setField(TableArgumentExpressionConstants.NAME_PROPERTY_TERM, it);
		}

	}
}
