/*
 * Keeps the Data metadata already resolved for a tree data source in its own insertion-ordered
 * map, keyed by the English name of the property term. getResolvedData and setResolvedData are
 * shortcuts over the generic accessors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeDataSourceResolvedValues extends DataSourceResolvedValues {
	
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails with NullPointerException. A second value for the same name throws
		// IllegalStateException, though put has already stored the new value by then.
		Preconditions.checkNotNull(value);
		// Each property may be resolved only once
		if(values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedData(IValueRtMetadata value) {
		setResolvedValue(TreeDataSourceConstants.DATA_PROPERTY_TERM.en(), value);
	}
	
	/**
	 * Returns null until setResolvedData has been called.
	 */
	public IValueRtMetadata getResolvedData() {
		return getResolvedValue(TreeDataSourceConstants.DATA_PROPERTY_TERM.en());
	}
}
