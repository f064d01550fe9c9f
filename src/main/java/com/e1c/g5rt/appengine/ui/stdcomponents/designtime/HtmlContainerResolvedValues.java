/*
 * Holds property values resolved for an HTML container before metadata is produced, keyed by the
 * English name of each property term, with typed accessors for content and safe mode.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class HtmlContainerResolvedValues
	extends ComponentResolvedValues
{
	/**
	 * Insertion-ordered; a missing key means the property was not resolved.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public HtmlContainerResolvedValues()
	{
		this.values = new LinkedHashMap<String, IValueRtMetadata>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return this.values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		Preconditions.checkNotNull(value);
		// A null value fails the check with NullPointerException, and setting a name that already
		// has a value throws IllegalStateException.
		if(values.put(propName, value) != null) throw new IllegalStateException();
	}
	
	public void setResolvedContent(IValueRtMetadata value)
	{
		this.setResolvedValue(HtmlContainerConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	/**
	 * Returns null when content was never resolved; the producer then falls back to the
	 * descriptor's value.
	 */
	public IValueRtMetadata getResolvedContent()
	{
		return this.getResolvedValue(HtmlContainerConstants.CONTENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedSafeMode(IValueRtMetadata value)
	{
		this.setResolvedValue(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSafeMode()
	{
		return this.getResolvedValue(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM.en());
	}

}
