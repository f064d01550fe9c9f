/*
 * Stores resolved property metadata for a list-with-details group, keyed by each property term's
 * English name. Typed setter and getter pairs for orientation, list component, main content and
 * detail content wrap the generic methods. Each value must be non-null and may be set only once
 * per name. A missing value reads as null, and the instance producer then falls back to the
 * descriptor's own value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListWithDetailsGroupResolvedValues extends ComponentResolvedValues{

	/**
	 * Keys are English term names; insertion order is kept.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a name that was never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// A null value is rejected with NullPointerException, and a second value for a name that
		// is already set throws IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}
	
	public void setResolvedOrientation( //
			IValueRtMetadata value //
	)
	{
		// The key is the term's English name, the same key its getter reads.
		setResolvedValue(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedOrientation()
	{
		return getResolvedValue(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedListComponent( //
			IValueRtMetadata value //
	)
	{
		setResolvedValue(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedListComponent()
	{
		return getResolvedValue(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedMainContent( //
			IValueRtMetadata value //
	)
	{
		setResolvedValue(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMainContent()
	{
		return getResolvedValue(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM.en());
	}

	public void setResolvedDetailContent( //
			IValueRtMetadata value //
	)
	{
		setResolvedValue(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDetailContent()
	{
		return getResolvedValue(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM.en());
	}
}
