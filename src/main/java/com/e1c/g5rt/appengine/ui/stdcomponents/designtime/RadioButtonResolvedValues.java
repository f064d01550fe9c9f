/*
 * Holds resolved property metadata for a single radio button, keyed by the English name of each
 * property term, with a getter and setter pair for each of title, value, description, image,
 * choice value and radio group. It overrides both generic accessors inherited from
 * ComponentResolvedValues so that they read and write only its own map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class RadioButtonResolvedValues extends ComponentResolvedValues
{
	/**
	 * Keeps insertion order. A property that is absent reads as null, which fillPropertyMap takes
	 * to mean nothing was resolved for it.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{

		// Each property may be set once. A null value fails with NullPointerException. A second
		// set for the same name throws IllegalStateException, but only after put has already
		// replaced the stored value with the new one.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedTitle(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(RadioButtonConstants.TITLE_PROPERTY_TERM.en());
	}

	/**
	 * Despite the generic-sounding name, this one-argument overload sets only the Value property.
	 * The two-argument form sets any property by name.
	 */
	public void setResolvedValue(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedValue()
	{
		return getResolvedValue(RadioButtonConstants.VALUE_PROPERTY_TERM.en());
	}

	public void setResolvedDescription(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDescription()
	{
		return getResolvedValue(RadioButtonConstants.DESCRIPTION_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage()
	{
		return getResolvedValue(RadioButtonConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedChoiceValue(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChoiceValue()
	{
		return getResolvedValue(RadioButtonConstants.CHOICEVALUE_PROPERTY_TERM.en());
	}

	public void setResolvedRadioGroup(IValueRtMetadata value)
	{
		setResolvedValue(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedRadioGroup()
	{
		return getResolvedValue(RadioButtonConstants.RADIOGROUP_PROPERTY_TERM.en());
	}
}
