/*
 * Holds resolved values for a chart series' Name, DisplayInLegend and DataFields properties, keyed
 * by each term's English name in an insertion-ordered map. ChartSeriesInstanceRtMetadataProducer
 * reads them through the typed getters. Where a getter returns null, it falls back to the series
 * instance's own value or to a default.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartSeriesConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartSeriesResolvedValues implements IResolvedPropertyValues{

	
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
		// A null value fails fast with NullPointerException, so null from a getter can only mean
		// the property was never set.
		Preconditions.checkNotNull(value);
		// Setting the same name a second time throws IllegalStateException, after the new value
		// has already been stored.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedName(IValueRtMetadata value){
		setResolvedValue(ChartSeriesConstants.NAME_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedName(){
		return getResolvedValue(ChartSeriesConstants.NAME_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInLegend(IValueRtMetadata value){
		setResolvedValue(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInLegend(){
		return getResolvedValue(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM.en());
	}

	public void setResolvedDataFields(IValueRtMetadata value){
		setResolvedValue(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDataFields(){
		return getResolvedValue(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM.en());
	}

}
