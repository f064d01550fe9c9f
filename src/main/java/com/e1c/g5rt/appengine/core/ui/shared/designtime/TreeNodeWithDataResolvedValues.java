/*
 * Holds resolved runtime metadata for a tree node's data and child-items properties, keyed by each
 * term's English form. The typed getters and setters delegate to the string-keyed methods, so both
 * paths see the same entries.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeNodeWithDataResolvedValues implements IResolvedPropertyValues {
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String name) {
		return values.get(name);
	}

	@Override
	public void setResolvedValue(String name, IValueRtMetadata value) {
		// A null value fails here with NullPointerException before the map is touched, so a null
		// from getResolvedValue means the name was never set through this method.
		Preconditions.checkNotNull(value);
		// Setting a name twice throws IllegalStateException after the new value has already
		// replaced the old one.
		if (values.put(name, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedData(
			IValueRtMetadata value) {
		setResolvedValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedData() {
		return getResolvedValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM.en());
	}

	public void setResolvedChildItems(
			IValueRtMetadata value) {
		setResolvedValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChildItems() {
		return getResolvedValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en());
	}
}
