/*
 * Holds metadata already resolved for a dynamic-list parameter's value and name, keyed by each
 * term's English name and kept in insertion order.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterConstants.NAME_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterConstants.VALUE_PROPERTY_TERM;
import static com.google.common.base.Preconditions.checkNotNull;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicListParameterResolvedValues implements IResolvedPropertyValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String name) {
		return this.values.get(name);
	}

	@Override
	public void setResolvedValue(String name, IValueRtMetadata vmd) {
		checkNotNull(vmd);
		// Null metadata fails in checkNotNull with a NullPointerException. Setting a name a second
		// time throws IllegalStateException, but by then put has already replaced the stored
		// value.
		if (values.put(name, vmd) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedValue(IValueRtMetadata vmd) {
		setResolvedValue(VALUE_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(VALUE_PROPERTY_TERM.en());
	}

	/**
	 * A typed shortcut over the name-based pair: setResolvedName(x) makes
	 * getResolvedValue(NAME_PROPERTY_TERM.en()) return x.
	 */
	public void setResolvedName(IValueRtMetadata vmd) {
		setResolvedValue(NAME_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedName() {
		return getResolvedValue(NAME_PROPERTY_TERM.en());
	}

}
