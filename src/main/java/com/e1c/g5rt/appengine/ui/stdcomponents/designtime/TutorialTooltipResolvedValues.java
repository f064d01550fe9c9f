/*
 * Holds runtime metadata already resolved for the four tooltip properties, keyed by each property
 * term's English name. Typed getters and setters route through the generic alias-based methods. A
 * lookup for an alias that was never set returns null, which the producer reads as "not resolved",
 * and each alias may be set only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TutorialTooltipResolvedValues implements IResolvedPropertyValues
{

	/**
	 * Protected so subclasses can reach the entries; LinkedHashMap keeps aliases in insertion
	 * order.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public TutorialTooltipResolvedValues()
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
		// A null value is rejected before the map is touched, so a stored entry is never null and
		// a null from get always means unset.
		Preconditions.checkNotNull(value);
		// put has already replaced the old entry when the duplicate is detected, so after the
		// IllegalStateException the map holds the new value.
		if (this.values.put(propertyAlias, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedAnchorElement(IValueRtMetadata value)
	{
		setResolvedValue(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAnchorElement()
	{
		return getResolvedValue(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM.en());
	}

	public void setResolvedTitle(IValueRtMetadata value)
	{
		setResolvedValue(TutorialTooltipConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(TutorialTooltipConstants.TITLE_PROPERTY_TERM.en());
	}

	public void setResolvedDescription(IValueRtMetadata value)
	{
		setResolvedValue(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDescription()
	{
		return getResolvedValue(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM.en());
	}

	public void setResolvedImage(IValueRtMetadata value)
	{
		setResolvedValue(TutorialTooltipConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage()
	{
		return getResolvedValue(TutorialTooltipConstants.IMAGE_PROPERTY_TERM.en());
	}

}
