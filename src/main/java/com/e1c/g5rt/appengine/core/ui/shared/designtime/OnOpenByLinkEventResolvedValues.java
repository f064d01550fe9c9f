/*
 * Holds resolved on-open-by-link event property values in one insertion-ordered map, keyed by each
 * property term's en() string. The named getters and setters for Link, NavigationLink, IsLaunch
 * and StandardProcessing only fix the key and forward to the generic string methods, so both
 * routes reach the same entries.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnOpenByLinkEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnOpenByLinkEventResolvedValues implements IResolvedPropertyValues
{
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String sProperty)
	{
		// Returns null for a property that was never set.
		return values.get(sProperty);
	}

	@Override
	public void setResolvedValue(String sProperty, IValueRtMetadata md)
	{
		Preconditions.checkNotNull(md);
		// checkNotNull rejects a null md. Setting a key a second time throws
		// IllegalStateException, though put has already replaced the earlier value.
		if (values.put(sProperty, md) != null)
			throw new IllegalStateException();
	}

	public void setResolvedLink(IValueRtMetadata md)
	{
		setResolvedValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedLink()
	{
		return getResolvedValue(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM.en());
	}

	public void setResolvedNavigationLink(IValueRtMetadata md)
	{
		setResolvedValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedNavigationLink()
	{
		return getResolvedValue(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM.en());
	}

	public void setResolvedIsLaunch(IValueRtMetadata md)
	{
		setResolvedValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedIsLaunch()
	{
		return getResolvedValue(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM.en());
	}

	public void setResolvedStandardProcessing(IValueRtMetadata md)
	{
		setResolvedValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedStandardProcessing()
	{
		return getResolvedValue(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
	}
}
