/*
 * Holds a chart component's resolved property values in an insertion-ordered map keyed by English
 * term names, with typed accessors only for Source. A null value is rejected with
 * NullPointerException, and setting a name twice throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartResolvedValues extends ComponentResolvedValues {

	
	/**
	 * Values of resolved properties
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName){
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value){
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedSource(IValueRtMetadata value){
		setResolvedValue(ChartConstants.SOURCE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Returns null when Source was not resolved, which makes ChartRtMetadataProducer fall back to
	 * the descriptor's own source.
	 */
	public IValueRtMetadata getResolvedSource(){
		return getResolvedValue(ChartConstants.SOURCE_PROPERTY_TERM.en());
	}

}
