/*
 * Stores design-time resolved value metadata for a loadable tree data source by property name,
 * with a typed setter and getter for the data property keyed by the English form of its term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadableTreeDataSourceResolvedValues extends DataSourceResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();
	

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Each name can be resolved once: a null value is rejected by checkNotNull, and a name
		// that already has a value throws IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedData(IValueRtMetadata value) {
		this.setResolvedValue(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedData() {
		return this.getResolvedValue(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM.en());
	}

}
