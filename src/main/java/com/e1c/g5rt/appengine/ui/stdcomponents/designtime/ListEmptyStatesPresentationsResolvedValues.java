/*
 * Stores pre-resolved runtime metadata for the three empty-state properties, keyed by the English
 * name of each property term. The typed accessors for no data to display, no search results and no
 * filter results only translate their property into that key. They delegate to getResolvedValue
 * and setResolvedValue, which hold the storage rules.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListEmptyStatesPresentationsResolvedValues implements IResolvedPropertyValues {

	/**
	 * The map keeps insertion order, and an absent key reads back as null, which the producer
	 * takes as no resolved value.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails with a NullPointerException. Setting a name a second time throws
		// IllegalStateException after the put has already replaced the earlier value.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedNoDataToDisplay(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedNoDataToDisplay() {
		return getResolvedValue(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM
				.en());
	}

	public void setResolvedNoSearchResults(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedNoSearchResults() {
		return getResolvedValue(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM
				.en());
	}

	public void setResolvedNoFilterResults(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedNoFilterResults() {
		return getResolvedValue(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM
				.en());
	}
}
