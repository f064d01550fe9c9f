/*
 * Stores resolved metadata for a tree schema item's Data and ChildItems properties in an
 * insertion-ordered map, keyed by the English names of their terms. Typed shortcuts sit over the
 * generic accessors. Unlike TreeDataSourceResolvedValues, it implements IResolvedPropertyValues
 * directly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeSchemaItemResolvedValues implements IResolvedPropertyValues {
	
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected with NullPointerException. Setting the same name twice throws
		// IllegalStateException after put has already replaced the earlier value.
		Preconditions.checkNotNull(value);
		// Each property may be resolved only once
		if(values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedData(IValueRtMetadata value) {
		setResolvedValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedData() {
		return getResolvedValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM.en());
	}
	
	public void setResolvedChildItems(IValueRtMetadata value) {
		setResolvedValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM.en(), value);
	}
	
	/**
	 * Returns null until setResolvedChildItems has been called.
	 */
	public IValueRtMetadata getResolvedChildItems() {
		return getResolvedValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM.en());
	}
}
