/*
 * Stores resolved runtime metadata for form-close-parameter properties, keyed by the property
 * term's English name. Each key may be written only once, and the map keeps insertion order.
 * Producers read the stored values back through typed getters.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ComponentEventResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormCloseParamsResolvedValues extends ComponentEventResolvedValues
{
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return this.values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Null is rejected with NullPointerException before anything is stored, so a null from
		// getResolvedValue always means the property was never set.
		Preconditions.checkNotNull(value);
		// put has already replaced the old entry by the time the exception is thrown. A second set
		// for the same key therefore fails, yet leaves the new value in the map.
		if (this.values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * The key is the English term name, the same name producers use to look up the EMF feature.
	 */
	public void setResolvedFormCloseMode(IValueRtMetadata value)
	{
		setResolvedValue(FormCloseParamsConstants.FORMCLOSEMODE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedFormCloseMode()
	{
		return getResolvedValue(FormCloseParamsConstants.FORMCLOSEMODE_PROPERTY_TERM.en());
	}
}
