/*
 * Holds resolved property values for a custom card by property name. Typed accessors for vertical
 * indent, horizontal indent and content key their entries by each term's English name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomCardResolvedValues
	extends CardResolvedValues
{
	protected final Map<String, IValueRtMetadata> values =
			new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		Preconditions.checkNotNull(value);
		// Null is rejected, and a repeated name throws IllegalStateException after the map has
		// already taken the new value.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Each typed setter can succeed only once per container; the matching getter returns null
	 * until it is set.
	 */
	public void setResolvedVerticalIndent(IValueRtMetadata value)
	{
		setResolvedValue(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalIndent()
	{
		return getResolvedValue(CustomCardConstants.VERTICALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedHorizontalIndent(IValueRtMetadata value)
	{
		setResolvedValue(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalIndent()
	{
		return getResolvedValue(CustomCardConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedContent(IValueRtMetadata value)
	{
		setResolvedValue(CustomCardConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContent()
	{
		return getResolvedValue(CustomCardConstants.CONTENT_PROPERTY_TERM.en());
	}
	
}
