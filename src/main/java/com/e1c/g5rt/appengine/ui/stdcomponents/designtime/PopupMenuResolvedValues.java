/*
 * Stores popup menu property values that were resolved earlier. Each value is keyed by the English
 * name of its property term, and typed accessors cover the current item and items. Values must be
 * non-null, each name can be set only once, and the linked map keeps insertion order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PopupMenuResolvedValues extends ComponentResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value throws NullPointerException before the map is touched, so the map never
		// holds nulls and a null from get always means "not resolved".
		Preconditions.checkNotNull(value);
		// put returns the previous mapping, so setting a name again throws IllegalStateException,
		// though the new value has already replaced the old one.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedCurrentItem(IValueRtMetadata value) {
		setResolvedValue(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCurrentItem() {
		return getResolvedValue(PopupMenuConstants.CURRENTITEM_PROPERTY_TERM.en());
	}

	/**
	 * A second call, or a call after setResolvedValue with the same name, throws
	 * IllegalStateException.
	 */
	public void setResolvedItems(IValueRtMetadata value) {
		setResolvedValue(PopupMenuConstants.ITEMS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedItems() {
		return getResolvedValue(PopupMenuConstants.ITEMS_PROPERTY_TERM.en());
	}
}
