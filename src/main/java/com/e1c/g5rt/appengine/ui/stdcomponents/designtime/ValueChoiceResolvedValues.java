/*
 * Holds the resolved property metadata of one ValueChoice instance, keyed by the English name of
 * each property term. The typed getter and setter pairs all go through the generic pair, so the
 * same rules apply to every one of them. A null value is rejected, and setting the same property a
 * second time throws IllegalStateException. A property that was never set reads as null, and
 * fillPropertyMap takes that null as the signal to fall back to the descriptor's raw value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueChoiceResolvedValues extends ComponentResolvedValues
{
	/**
	 * Keyed by term.en() strings; the LinkedHashMap keeps the order in which the properties were
	 * set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// checkNotNull throws NullPointerException for a null value. A duplicate is detected by
		// put returning the old value, so the exception comes after the map already holds the new
		// value.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}

	public void setResolvedTitle(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(ValueChoiceConstants.TITLE_PROPERTY_TERM.en());
	}

	/**
	 * The one-argument overload sets the Value property, while the two-argument form takes any
	 * property name.
	 */
	public void setResolvedValue(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedValue()
	{
		return getResolvedValue(ValueChoiceConstants.VALUE_PROPERTY_TERM.en());
	}

	public void setResolvedChoiceList(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChoiceList()
	{
		return getResolvedValue(ValueChoiceConstants.CHOICELIST_PROPERTY_TERM.en());
	}

	public void setResolvedSameWidthSwitcherItems(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSameWidthSwitcherItems()
	{
		return getResolvedValue(ValueChoiceConstants.SAMEWIDTHSWITCHERITEMS_PROPERTY_TERM.en());
	}

	public void setResolvedOrientation(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedOrientation()
	{
		return getResolvedValue(ValueChoiceConstants.ORIENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedSwitcherDisplayKind(IValueRtMetadata value)
	{
		setResolvedValue(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSwitcherDisplayKind()
	{
		return getResolvedValue(ValueChoiceConstants.SWITCHERDISPLAYKIND_PROPERTY_TERM.en());
	}

}
