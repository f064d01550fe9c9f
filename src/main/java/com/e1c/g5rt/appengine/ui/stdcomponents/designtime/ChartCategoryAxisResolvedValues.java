/*
 * Holds property metadata already resolved for a category axis, keyed by property name. The
 * DataField accessors use the English term as the key.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartCategoryAxisResolvedValues
	extends ChartAxisResolvedValues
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
		// Null values are refused, and a second value for a name already present throws
		// IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedDataField(IValueRtMetadata value)
	{
		setResolvedValue(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDataField()
	{
		return getResolvedValue(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM.en());
	}
}
