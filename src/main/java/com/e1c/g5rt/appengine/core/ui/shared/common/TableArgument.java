/*
 * Named-argument structure holding a Name string and an untyped Value, stored in a G5Structure
 * whose layout comes from TableArgumentG5Type. The constructor and the Builder both use that
 * layout. Every accessor reads or writes its field by the term defined in TableArgumentConstants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class TableArgument extends G5Structure {


	/**
	 * Constructor with initial values for all the fields
	 */
	public TableArgument(Object[] fieldValues) {
		// The array is passed straight to the superclass together with the shared layout.
		super(TableArgumentG5Type.INSTANCE.getLayout(), fieldValues);
	}

	public Object getValue() {
		// Value is declared as Object, so callers must check its runtime type themselves.
		return getFieldValue(TableArgumentConstants.VALUE_PROPERTY_TERM);
	}

	public void setValue(Object it) {
		setFieldValue(TableArgumentConstants.VALUE_PROPERTY_TERM, it);
	}

	public String getName() {
		// The cast throws ClassCastException if the field holds a non-string value; a null field
		// yields null.
		return (String) getFieldValue(TableArgumentConstants.NAME_PROPERTY_TERM);
	}

	public void setName(String it) {
		setFieldValue(TableArgumentConstants.NAME_PROPERTY_TERM, it);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builder for the structure {@linkplain TableArgument}
	 */
	public static class Builder extends G5Structure.Builder<TableArgument, Builder> {
		public Builder() {
			// Uses the same layout as the constructor, so built structures match directly
			// constructed ones.
			super(TableArgumentG5Type.INSTANCE.getLayout());
		}

		public Builder setValue(Object it) {
			return super.setField(TableArgumentConstants.VALUE_PROPERTY_TERM, it);
		}

		public Builder setName(String it) {
			return super.setField(TableArgumentConstants.NAME_PROPERTY_TERM, it);
		}

	}
}
