/*
 * Wraps the number input settings structure, with a getter and setter for each of five fields
 * keyed by Terms from NumberInputSettingsConstants over the layout of NumberInputSettingsG5Type.
 * Unlike MenuItem, every accessor here takes and returns plain Object with no cast. This wrapper
 * therefore does no type checking of its own, and any check is left to setFieldValue and the
 * layout. The nested Builder sets the same five fields by Term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Использование NumberInputSettingsG5Type в структуре NumberInputSettings
 */
public final class NumberInputSettings extends G5Structure {

	public NumberInputSettings(Object[] fieldValues) {
		// The field values go to the superclass together with the singleton's layout, so all
		// NumberInputSettings share one field definition.
		super(NumberInputSettingsG5Type.INSTANCE.getLayout(), fieldValues);
	}

	public Object getChangeStep() {
		// Returned uncast, so callers must check the runtime type themselves before treating it as
		// a number.
		return getFieldValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM);
	}

	public void setChangeStep(Object it) {
		setFieldValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, it);
	}

	public Object getIntegerPartLength() {
		return getFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM);
	}

	public void setIntegerPartLength(Object it) {
		setFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, it);
	}

	public Object getFractionalPartLength() {
		return getFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM);
	}

	public void setFractionalPartLength(Object it) {
		setFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, it);
	}

	public Object getMaxValue() {
		return getFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM);
	}

	public void setMaxValue(Object it) {
		setFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM, it);
	}

	public Object getMinValue() {
		return getFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM);
	}

	public void setMinValue(Object it) {
		setFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM, it);
	}

	/**
	 * Creates a new Builder on each call, so separate callers never share partially set fields.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The generic self-type lets the inherited setField return this Builder, so the setters below
	 * can be chained.
	 */
	public static class Builder extends G5Structure.Builder<NumberInputSettings, Builder> {

		public Builder() {
			// Uses the same singleton layout as the constructor, so the builder and direct
			// construction agree on the fields.
			super(NumberInputSettingsG5Type.INSTANCE.getLayout());
		}

		public Builder setChangeStep(Object value) {
			return super.setField(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, value);
		}

		public Builder setIntegerPartLength(Object value) {
			return super.setField(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, value);
		}

		public Builder setFractionalPartLength(Object value) {
			return super.setField(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, value);
		}

		public Builder setMaxValue(Object value) {
			return super.setField(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM, value);
		}

		public Builder setMinValue(Object value) {
			return super.setField(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM, value);
		}

	}

}
