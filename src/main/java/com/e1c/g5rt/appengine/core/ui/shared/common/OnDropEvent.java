/*
 * Value class for OnDropEvent structures backed by the OnDropEventG5Type layout, with two fields
 * looked up by term. Value is untyped and has only a getter, while StandardProcessing can be read
 * and written. The Builder can set both fields before build.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public final class OnDropEvent
	extends com.e1c.g5rt.types.struct.G5Structure {

	public OnDropEvent(final Object[] fieldValues) {
		super(OnDropEventG5Type.INSTANCE.getLayout(), fieldValues);
	}

	/**
	 * There is no setter for Value on the structure, so it can be given only at construction or
	 * through the Builder. No cast is applied, so callers decide its concrete type.
	 */
	public Object getValue() {
		return getFieldValue(OnDropEventConstants.VALUE_PROPERTY_TERM);
	}

	public Boolean getStandardProcessing() {
		return (Boolean) getFieldValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM);
	}

	public void setStandardProcessing(final Boolean value) {
		setFieldValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder extends com.e1c.g5rt.types.struct.G5Structure.Builder<OnDropEvent, Builder> {

		public Builder() {
			super(OnDropEventG5Type.INSTANCE.getLayout());
		}

		public Builder setValue(final Object value) {
			return super.setField(OnDropEventConstants.VALUE_PROPERTY_TERM, value);
		}

		public Builder setStandardProcessing(final Boolean value) {
			return super.setField(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
		}

	}

}
