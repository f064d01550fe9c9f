/*
 * Structure value for a component event whose field layout comes from ComponentEventG5Type;
 * instances are built either from a field array or through the Builder.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class ComponentEvent extends G5Structure {

	public ComponentEvent(Object[] fieldValues) {
		super(ComponentEventG5Type.INSTANCE.getLayout(), fieldValues);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder extends G5Structure.Builder<ComponentEvent, Builder> {

		public Builder() {
			super(ComponentEventG5Type.INSTANCE.getLayout());
		}

	}

}
