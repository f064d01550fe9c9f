/*
 * Holds resolved metadata for the number input settings properties in a map keyed by each property
 * term's English name. The typed setter and getter pairs for change step, integer part length,
 * fractional part length, max value and min value all go through the generic setResolvedValue and
 * getResolvedValue. Each property can be written at most once per instance, and a getter returns
 * null for a property that was never set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class NumberInputSettingsResolvedValues
	implements IResolvedPropertyValues
{
	/**
	 * Keys are English term names, and LinkedHashMap keeps entries in the order they were first
	 * set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public NumberInputSettingsResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails here with a NullPointerException, so put below can return non-null
		// only when the name was already set.
		Preconditions.checkNotNull(value);
		// The put runs before the check, so on a duplicate name the new value has already replaced
		// the old one when IllegalStateException is thrown.
		if (this.values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedChangeStep(IValueRtMetadata value) {
		setResolvedValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChangeStep() {
		return this.getResolvedValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en());
	}

	public void setResolvedIntegerPartLength(IValueRtMetadata value) {
		setResolvedValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedIntegerPartLength() {
		return this.getResolvedValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM.en());
	}

	public void setResolvedFractionalPartLength(IValueRtMetadata value) {
		setResolvedValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedFractionalPartLength() {
		return this.getResolvedValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM.en());
	}

	public void setResolvedMaxValue(IValueRtMetadata value) {
		setResolvedValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMaxValue() {
		return this.getResolvedValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM.en());
	}

	public void setResolvedMinValue(IValueRtMetadata value) {
		setResolvedValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMinValue() {
		return this.getResolvedValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM.en());
	}
}
