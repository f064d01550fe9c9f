/*
 * Stores the resolved design-time values of a tree schema's properties, keyed by property name,
 * and lets each name be set only once; layout kind has typed accessors that key by the English
 * form of its term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeSchemaResolvedValues extends GraphicalSchemaResolvedValues
{
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		Preconditions.checkNotNull(value);
		// put returns the previous mapping, so setting a name a second time throws, but only after
		// the new value has already replaced the old one.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedLayoutKind(IValueRtMetadata value)
	{
		setResolvedValue(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLayoutKind()
	{
		return getResolvedValue(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM.en());
	}

}
