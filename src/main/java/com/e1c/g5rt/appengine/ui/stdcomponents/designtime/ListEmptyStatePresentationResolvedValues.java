/*
 * Stores pre-resolved runtime metadata for the properties of a list empty-state presentation,
 * keyed by the English name of each property term. The typed getters and setters for image, title,
 * explanation and commands only map their property to that key. They then delegate to the generic
 * pair, which enforces the storage rules.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatePresentationConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListEmptyStatePresentationResolvedValues implements IResolvedPropertyValues {

	/**
	 * LinkedHashMap keeps entries in insertion order, and a missing key reads as null, which the
	 * producer treats as not resolved.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null values are rejected with a NullPointerException. Each name may be set only once: a
		// second call throws IllegalStateException, but by then the map already holds the new
		// value.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedTitle(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedTitle() {
		return getResolvedValue(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM.en());
	}

	public void setResolvedExplanation(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedExplanation() {
		return getResolvedValue(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM.en());
	}

	public void setResolvedCommands(IValueRtMetadata value) {
		setResolvedValue(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM.en(),
				value);
	}

	public IValueRtMetadata getResolvedCommands() {
		return getResolvedValue(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM.en());
	}
}
