/*
 * Keeps the conversation component's resolved property values by property name, in insertion
 * order, and accepts each name at most once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConversationComponentResolvedValues
	extends ComponentResolvedValues
{
	/**
	 * Keyed by property name; LinkedHashMap keeps entries in the order values were resolved.
	 */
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
		// A null value is rejected up front. A second value for the same name throws
		// IllegalStateException, but by then put has already replaced the stored value.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

}
