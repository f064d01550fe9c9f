/*
 * Resolved-values container for object forms that keeps its values in its own insertion-ordered
 * map by property name. It returns null for unset names. It rejects a null value with
 * NullPointerException and a second write to the same name with IllegalStateException, which is
 * thrown after the new value is stored.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectFormResolvedValues 
	extends FormResolvedValues
{
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public ObjectFormResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);
		if (this.values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

}
