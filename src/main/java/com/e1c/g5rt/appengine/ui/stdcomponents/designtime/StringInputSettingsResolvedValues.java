/*
 * Stores runtime value metadata for string input settings properties, keyed by the English form of
 * each property term. setResolvedValue and getResolvedValue form the generic by-name interface,
 * and each typed setter and getter wraps them for one of the eight properties. A value set by name
 * and one set through the typed method therefore land in the same entry. Each property may be set
 * at most once per object, and null values are refused.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringInputSettingsResolvedValues implements IResolvedPropertyValues
{

	/**
	 * LinkedHashMap keeps entries in the order they were set; subclasses can read and write this
	 * map directly, without the checks made by setResolvedValue.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a property that was never set, which the producer treats as having no
		// resolved value.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata valueSmd)
	{
		// Null metadata is refused with a NullPointerException before the map is changed.
		Preconditions.checkNotNull(valueSmd);
		// put returns the previous entry, which is how a second set for the same name is detected;
		// the new value has already replaced the old one when the IllegalStateException is thrown.
		if (values.put(propName, valueSmd) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Typed setters share the null and duplicate rules of setResolvedValue; for example, calling
	 * setResolvedMultiline twice throws on the second call.
	 */
	public void setResolvedMultiline(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedMultiline()
	{
		return getResolvedValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM.en());
	}

	public void setResolvedMinHeightInRows(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedMinHeightInRows()
	{
		return getResolvedValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM.en());
	}

	public void setResolvedMaxHeightInRows(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedMaxHeightInRows()
	{
		return getResolvedValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en());
	}

	public void setResolvedMonospacedFont(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedMonospacedFont()
	{
		return getResolvedValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM.en());
	}

	public void setResolvedHandleTabulation(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedHandleTabulation()
	{
		return getResolvedValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM.en());
	}

	public void setResolvedCheckSpelling(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedCheckSpelling()
	{
		return getResolvedValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM.en());
	}

	public void setResolvedMaxLength(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedMaxLength()
	{
		return getResolvedValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayLengthIndicator(IValueRtMetadata resolvedValue)
	{
		setResolvedValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM.en(),
				resolvedValue);
	}

	public IValueRtMetadata getResolvedDisplayLengthIndicator()
	{
		return getResolvedValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM.en());
	}

}
