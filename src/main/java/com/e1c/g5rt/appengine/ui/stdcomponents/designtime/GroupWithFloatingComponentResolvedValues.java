/*
 * Holds resolved metadata values for a group with a floating component, keyed by the English form
 * of each property term, with typed setters and getters for the floating component and the
 * content.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class GroupWithFloatingComponentResolvedValues extends ComponentResolvedValues
{
	/**
	 * Insertion-ordered; a name that was never set maps to null, which callers read as not
	 * resolved.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public GroupWithFloatingComponentResolvedValues()
	{
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// A null value throws NullPointerException; a second set for the same name throws
		// IllegalStateException, though put has already stored the new value by then.
		Preconditions.checkNotNull(value);
		if(values.put(propName, value) != null) throw new IllegalStateException();
	}

	public void setResolvedFloatingComponent(IValueRtMetadata value)
	{
		setResolvedValue(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedFloatingComponent()
	{
		return getResolvedValue(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM.en());
	}

	public void setResolvedContent(IValueRtMetadata value)
	{
		setResolvedValue(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContent()
	{
		return getResolvedValue(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM.en());
	}

}
