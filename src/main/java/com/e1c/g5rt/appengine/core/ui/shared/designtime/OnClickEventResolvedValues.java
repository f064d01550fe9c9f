/*
 * Holds resolved on-click event property values in one insertion-ordered map keyed by property
 * name, with shortcuts that read and write the standard-processing entry.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnClickEventResolvedValues extends ComponentEventResolvedValues
{
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String sProperty)
	{
		return values.get(sProperty);
	}

	@Override
	public void setResolvedValue(String sProperty, IValueRtMetadata md)
	{
		Preconditions.checkNotNull(md);
		// checkNotNull rejects a null md. Setting the same key a second time throws
		// IllegalStateException, but put has already stored the newer value by then.
		if (values.put(sProperty, md) != null)
			throw new IllegalStateException();
	}

	public void setResolvedStandardProcessing(IValueRtMetadata md)
	{
		setResolvedValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedStandardProcessing()
	{
		return getResolvedValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
	}
}
