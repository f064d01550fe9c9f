/*
 * Stores the resolved runtime metadata for each choice component property. A container is created
 * by ChoiceComponentRtMetadataProducer.createResolvedValuesContainer and read back in its
 * fillPropertyMap, where a resolved entry is preferred to the descriptor's raw value. Every typed
 * setter and getter funnels into setResolvedValue or getResolvedValue, keyed by the English name
 * of a ChoiceComponentConstants term, so typed and string-keyed access share one map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one resolved metadata per choice component property, keyed by the English name of its term, in
 * insertion order. A getter returns null for a property not yet resolved.
 */
public class ChoiceComponentResolvedValues extends ComponentResolvedValues {

	/**
	 * Keys are plain strings taken from term.en(), so a lookup by any other spelling of a property
	 * name finds nothing and returns null.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	/**
	 * Each property may be resolved only once.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected before the put, so the map never holds null and a non-null result from
		// put always means the name was already present.
		Preconditions.checkNotNull(value);
		// The new value is already stored when the exception is thrown, so on a duplicate the
		// first value has been replaced.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Calling a typed setter twice, or also setting the same English name through
	 * setResolvedValue, throws IllegalStateException.
	 */
	public void setResolvedTitle(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle() {
		return getResolvedValue(ChoiceComponentConstants.TITLE_PROPERTY_TERM.en());
	}

	public void setResolvedActive(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedActive() {
		return getResolvedValue(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM.en());
	}

	public void setResolvedAdditionalData(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAdditionalData() {
		return getResolvedValue(ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM.en());
	}

	public void setResolvedPicture(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.PICTURE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPicture() {
		return getResolvedValue(ChoiceComponentConstants.PICTURE_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(ChoiceComponentConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedCloseable(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCloseable() {
		return getResolvedValue(ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM.en());
	}

	public void setResolvedAllowShrink(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAllowShrink() {
		return getResolvedValue(ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM.en());
	}

	public void setResolvedCommands(IValueRtMetadata value) {
		setResolvedValue(ChoiceComponentConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCommands() {
		return getResolvedValue(ChoiceComponentConstants.COMMANDS_PROPERTY_TERM.en());
	}
}
