/*
 * Stores the resolved runtime metadata of a custom list's properties by name in an
 * insertion-ordered map. Accessors for the row component type and rows container key that map by
 * each property's English term and go through the generic get and set methods.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomListResolvedValues extends ListResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);

		// A null value fails in checkNotNull. A second value for the same name throws
		// IllegalStateException, but only after the map has already replaced the earlier value.
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}

	public void setResolvedRowComponentType(IValueRtMetadata value) {
		setResolvedValue(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Returns null until the row component type has been set; CustomListInstanceRtMetadataProducer
	 * treats null as not resolved.
	 */
	public IValueRtMetadata getResolvedRowComponentType() {
		return getResolvedValue(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM.en());
	}

	public void setResolvedRowsContainer(IValueRtMetadata value) {
		setResolvedValue(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedRowsContainer() {
		return getResolvedValue(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM.en());
	}

}
