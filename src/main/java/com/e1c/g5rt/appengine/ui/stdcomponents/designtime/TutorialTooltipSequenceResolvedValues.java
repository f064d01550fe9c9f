/*
 * Single-property counterpart of TutorialTooltipResolvedValues for a tooltip sequence, keying
 * resolved items metadata by the items term's English name in an insertion-ordered map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TutorialTooltipSequenceResolvedValues implements IResolvedPropertyValues
{

	protected final Map<String, IValueRtMetadata> values;

	public TutorialTooltipSequenceResolvedValues()
	{

		this.values = new LinkedHashMap<String, IValueRtMetadata>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propertyAlias)
	{
		return this.values.get(propertyAlias);
	}

	@Override
	public void setResolvedValue(String propertyAlias, IValueRtMetadata value)
	{
		// Null values are refused, so a null from getResolvedValue always means the alias was
		// never set.
		Preconditions.checkNotNull(value);
		// A second set for the same alias throws IllegalStateException, though put has already
		// stored the new value by then.
		if (this.values.put(propertyAlias, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedItems(IValueRtMetadata value)
	{
		setResolvedValue(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedItems()
	{
		return getResolvedValue(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM.en());
	}

}
