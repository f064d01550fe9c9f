package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class GraphicalSchemaItem extends G5Structure {

	/**
	 * fieldValues is passed straight to the layout shared with GraphicalSchemaItemG5Type. That
	 * layout's factory is what calls this constructor.
	 */
	public GraphicalSchemaItem(Object[] fieldValues) {
		super(GraphicalSchemaItemG5Type.INSTANCE.getLayout(), fieldValues);

	}

	/**
	 * Reads the single Data field by its Term rather than by position.
	 */
	public Object getData() {
		return getFieldValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM);
	}

	public void setData(Object value) {
		setFieldValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, value);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds on the same layout as the constructor. setData returns the builder so calls can be
	 * chained.
	 */
	public static class Builder extends G5Structure.Builder<GraphicalSchemaItem, Builder> {

		public Builder() {
			super(GraphicalSchemaItemG5Type.INSTANCE.getLayout());
		}

		public Builder setData(Object value) {
			return super.setField(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, value);
		}

	}

}
