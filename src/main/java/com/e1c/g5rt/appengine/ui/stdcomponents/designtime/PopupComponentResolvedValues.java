/*
 * Stores popup component property values that were resolved earlier. Each value is keyed by the
 * English name of its property term, and typed accessors cover close-on-click-outside. Each name
 * takes one non-null value, and the linked map keeps insertion order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PopupComponentResolvedValues extends CustomComponentResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);
		// put returns the previous mapping, so setting a name a second time throws
		// IllegalStateException, though by then the new value has already replaced the old one.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Like every setter here, this throws NullPointerException for null and IllegalStateException
	 * if the value was already set.
	 */
	public void setResolvedCloseOnClickOutside(IValueRtMetadata value) {
		setResolvedValue(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCloseOnClickOutside() {
		return getResolvedValue(PopupComponentConstants.CLOSEONCLICKOUTSIDE_PROPERTY_TERM.en());
	}
}
