/*
 * Holds the values already resolved for a page's properties, keyed by the English name of each
 * property term, with typed accessors for the four page properties. The producers read them
 * through the getters and fall back to the descriptor's own value when a getter returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PageResolvedValues extends ComponentResolvedValues
{
	/**
	 * Insertion order is kept, with at most one entry per property name.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a name that was never set, which the producers treat as not resolved.
		return values.get(propName);
	}
	
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Null is rejected with NullPointerException, so a null from a getter always means not
		// resolved; a second value for the same name throws IllegalStateException, so each
		// property is resolved at most once per container.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}
	
	public void setResolvedTitle(IValueRtMetadata value)
	{
		setResolvedValue(PageConstants.TITLE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(PageConstants.TITLE_PROPERTY_TERM.en());
	}
	public void setResolvedImage(IValueRtMetadata value)
	{
		setResolvedValue(PageConstants.IMAGE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedImage()
	{
		return getResolvedValue(PageConstants.IMAGE_PROPERTY_TERM.en());
	}
	public void setResolvedTitleValue(IValueRtMetadata value)
	{
		setResolvedValue(PageConstants.TITLEVALUE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedTitleValue()
	{
		return getResolvedValue(PageConstants.TITLEVALUE_PROPERTY_TERM.en());
	}
	public void setResolvedContent(IValueRtMetadata value)
	{
		setResolvedValue(PageConstants.CONTENT_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedContent()
	{
		return getResolvedValue(PageConstants.CONTENT_PROPERTY_TERM.en());
	}
}
