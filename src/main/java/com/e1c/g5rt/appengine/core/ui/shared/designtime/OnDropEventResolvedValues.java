/*
 * Keeps resolved on-drop event property values in an insertion-ordered map keyed by each property
 * term's en() string. The named accessors for Value and StandardProcessing share that map with the
 * generic string-keyed methods. Each key can be written once, and a key that was never set reads
 * as null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnDropEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnDropEventResolvedValues implements IResolvedPropertyValues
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
		// checkNotNull refuses a null md. A repeated key throws IllegalStateException after put
		// has already swapped in the new value.
		if (values.put(sProperty, md) != null)
			throw new IllegalStateException();
	}

	public void setResolvedValue(IValueRtMetadata md)
	{
		setResolvedValue(OnDropEventConstants.VALUE_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedValue()
	{
		return getResolvedValue(OnDropEventConstants.VALUE_PROPERTY_TERM.en());
	}

	public void setResolvedStandardProcessing(IValueRtMetadata md)
	{
		setResolvedValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedStandardProcessing()
	{
		return getResolvedValue(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
	}
}
