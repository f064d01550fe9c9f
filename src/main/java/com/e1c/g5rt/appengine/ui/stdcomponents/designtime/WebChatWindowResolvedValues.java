/*
 * Stores the runtime metadata resolved for a web chat window's properties, keyed by property name
 * in insertion order. Each name may be set only once, and only with a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebChatWindowResolvedValues implements IResolvedPropertyValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);
		// put runs before the check, so setting a name twice throws IllegalStateException after
		// the new value has already replaced the old one in the map.
		if(values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

}
