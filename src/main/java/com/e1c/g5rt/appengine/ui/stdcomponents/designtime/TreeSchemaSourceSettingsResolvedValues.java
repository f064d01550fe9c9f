/*
 * Holds the resolved values of tree schema source settings properties, keyed by property name. It
 * has typed accessors for parentField and item that key by the English form of each term. Each
 * name can be set only once, and null values are rejected.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeSchemaSourceSettingsResolvedValues implements IResolvedPropertyValues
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
		// Because nulls are never stored, a null from any getter means only that the name has not
		// been resolved.
		Preconditions.checkNotNull(value);
		// Setting a name a second time throws IllegalStateException, but put has already swapped
		// in the new value by then.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedParentField(IValueRtMetadata value)
	{
		// This key must match what getResolvedParentField reads, so both use the same term's
		// English form.
		setResolvedValue(TreeSchemaSourceSettingsConstants.PARENTFIELD_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedParentField()
	{
		return getResolvedValue(TreeSchemaSourceSettingsConstants.PARENTFIELD_PROPERTY_TERM.en());
	}

	public void setResolvedItem(IValueRtMetadata value)
	{
		setResolvedValue(TreeSchemaSourceSettingsConstants.ITEM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedItem()
	{
		return getResolvedValue(TreeSchemaSourceSettingsConstants.ITEM_PROPERTY_TERM.en());
	}

}
