/*
 * Value class for OnClickEvent structures. It stores its fields through the layout owned by
 * OnClickEventG5Type and reads or writes its single StandardProcessing field by term, either
 * directly or through the fluent Builder before the structure is built.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public final class OnClickEvent
	extends com.e1c.g5rt.types.struct.G5Structure {

	public OnClickEvent(final Object[] fieldValues) {
		super(OnClickEventG5Type.INSTANCE.getLayout(), fieldValues);
	}

	/**
	 * The stored value is cast to Boolean, so a non-Boolean under this term throws
	 * ClassCastException, and a null stays null.
	 */
	public Boolean getStandardProcessing() {
		return (Boolean) getFieldValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM);
	}

	public void setStandardProcessing(final Boolean value) {
		setFieldValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder extends com.e1c.g5rt.types.struct.G5Structure.Builder<OnClickEvent, Builder> {

		public Builder() {
			super(OnClickEventG5Type.INSTANCE.getLayout());
		}

		public Builder setStandardProcessing(final Boolean value) {
			return super.setField(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
		}

	}

}
