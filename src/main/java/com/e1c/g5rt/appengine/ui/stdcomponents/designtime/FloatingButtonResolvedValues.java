/*
 * Holds the property values already resolved for one floating button, keyed by the English name of
 * each property term. The typed picture, image and commands accessors wrap the generic
 * getResolvedValue and setResolvedValue. Producers treat a null from a getter as "not resolved"
 * and then fall back to the descriptor's raw value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FloatingButtonResolvedValues extends ComponentResolvedValues
{
	/**
	 * Insertion-ordered map from term English name to resolved metadata.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public FloatingButtonResolvedValues()
	{
		this.values = new LinkedHashMap<String, IValueRtMetadata>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for any name never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// A null value is rejected with NullPointerException. A second value for the same name
		// throws IllegalStateException, but by then put has already replaced the earlier value in
		// the map.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedPicture(IValueRtMetadata value)
	{
		// Uses the same key that getResolvedPicture reads, so a set picture is found by the
		// producers.
		setResolvedValue(FloatingButtonConstants.PICTURE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPicture()
	{
		return getResolvedValue(FloatingButtonConstants.PICTURE_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value)
	{
		setResolvedValue(FloatingButtonConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage()
	{
		return getResolvedValue(FloatingButtonConstants.IMAGE_PROPERTY_TERM.en());
	}

	public void setResolvedCommands(IValueRtMetadata value)
	{
		setResolvedValue(FloatingButtonConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedCommands()
	{
		return getResolvedValue(FloatingButtonConstants.COMMANDS_PROPERTY_TERM.en());
	}
}
