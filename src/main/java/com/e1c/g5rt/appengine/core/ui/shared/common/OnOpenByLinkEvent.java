/*
 * Value class for OnOpenByLinkEvent structures built on the OnOpenByLinkEventG5Type layout. Each
 * of its four fields, Link, NavigationLink, IsLaunch and StandardProcessing, has a getter and a
 * setter that read or write the stored value by its term from OnOpenByLinkEventConstants. The
 * Builder sets the same fields fluently before the structure is built.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public final class OnOpenByLinkEvent
	extends com.e1c.g5rt.types.struct.G5Structure {

	public OnOpenByLinkEvent(final Object[] fieldValues) {
		super(OnOpenByLinkEventG5Type.INSTANCE.getLayout(), fieldValues);
	}

	/**
	 * Link and NavigationLink are returned as plain Object with no cast, so callers decide the
	 * concrete type.
	 */
	public Object getLink() {
		return getFieldValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM);
	}

	public void setLink(final Object value) {
		setFieldValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, value);
	}

	public Object getNavigationLink() {
		return getFieldValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM);
	}

	public void setNavigationLink(final Object value) {
		setFieldValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, value);
	}

	/**
	 * The stored value is cast to Boolean, so a non-Boolean under this term throws
	 * ClassCastException when read, and a null stays null. The same applies to StandardProcessing.
	 */
	public Boolean getIsLaunch() {
		return (Boolean) getFieldValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM);
	}

	public void setIsLaunch(final Boolean value) {
		setFieldValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, value);
	}

	public Boolean getStandardProcessing() {
		return (Boolean) getFieldValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM);
	}

	public void setStandardProcessing(final Boolean value) {
		setFieldValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder extends com.e1c.g5rt.types.struct.G5Structure.Builder<OnOpenByLinkEvent, Builder> {

		public Builder() {
			super(OnOpenByLinkEventG5Type.INSTANCE.getLayout());
		}

		public Builder setLink(final Object value) {
			return super.setField(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, value);
		}

		public Builder setNavigationLink(final Object value) {
			return super.setField(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, value);
		}

		public Builder setIsLaunch(final Boolean value) {
			return super.setField(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, value);
		}

		public Builder setStandardProcessing(final Boolean value) {
			return super.setField(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, value);
		}

	}

}
