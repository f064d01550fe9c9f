/*
 * Holds per-call property values for a loadable tree node in an insertion-ordered map keyed by the
 * English names of the data and child-items terms. The typed accessors forward to the generic get
 * and set methods.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeWithDataConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadableTreeNodeWithDataResolvedValues implements IResolvedPropertyValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public LoadableTreeNodeWithDataResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name that was never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null values fail with NullPointerException.
		Preconditions.checkNotNull(value);
		// A second value for the same name throws IllegalStateException, so each property is
		// stored once.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedData(IValueRtMetadata value) {
		setResolvedValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedData() {
		return getResolvedValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM.en());
	}
	public void setResolvedChildItems(IValueRtMetadata value) {
		setResolvedValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedChildItems() {
		return getResolvedValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en());
	}
}
