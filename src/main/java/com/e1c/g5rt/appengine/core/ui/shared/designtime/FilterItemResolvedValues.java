/*
 * Collects the metadata of filter item properties resolved during validation, keyed by the English
 * name of each property term, so the producer can prefer these over raw instance values. The typed
 * getters and setters for field, comparison kind, value and use all go through the string-keyed
 * pair.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.COMPARISONKIND_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.FIELD_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.USE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.VALUE_PROPERTY_TERM;
import static com.google.common.base.Preconditions.checkNotNull;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;

import java.util.LinkedHashMap;
import java.util.Map;

public class FilterItemResolvedValues implements IResolvedPropertyValues {

	/**
	 * Keeps insertion order; a key that is absent reads as null, which the producer treats as not
	 * resolved.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propertyName) {
		return values.get(propertyName);
	}

	@Override
	public void setResolvedValue(String propertyName, IValueRtMetadata value) {
		// Null values are rejected with NullPointerException, so a null from any getter means only
		// that the property was never set.
		checkNotNull(value);

		// Each property may be set once; a second set throws IllegalStateException, though put has
		// already replaced the earlier value by then.
		if (values.put(propertyName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedField(IValueRtMetadata value) {
		setResolvedValue(FIELD_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedField() {
		return getResolvedValue(FIELD_PROPERTY_TERM.en());
	}
	
	public void setResolvedComparisonKind(IValueRtMetadata value) {
		setResolvedValue(COMPARISONKIND_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedComparisonKind() {
		return getResolvedValue(COMPARISONKIND_PROPERTY_TERM.en());
	}
	
	/**
	 * Overload of the string-keyed setter; this one targets the value property, not an arbitrary
	 * name.
	 */
	public void setResolvedValue(IValueRtMetadata value) {
		setResolvedValue(VALUE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(VALUE_PROPERTY_TERM.en());
	}
	public void setResolvedUse(IValueRtMetadata value) {
		setResolvedValue(USE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedUse() {
		return getResolvedValue(USE_PROPERTY_TERM.en());
	}
}
