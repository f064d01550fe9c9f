/*
 * Stores resolved metadata for a dynamic list's main table, fields, filter, sorting, joined tables
 * and parameters, keyed by each term's English name. Typed setter and getter pairs wrap the
 * generic name-based pair, and each name can be set only once.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.FIELDS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.FILTER_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.JOINEDTABLES_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.MAINTABLE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.PARAMETERS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants.SORTING_PROPERTY_TERM;
import static com.google.common.base.Preconditions.checkNotNull;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceResolvedValues;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicListResolvedValues extends DataSourceResolvedValues {

	/**
	 * Both overrides below read and write this map through this.values, so the typed accessors in
	 * this class work only with these entries.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String name) {
		// Returns null for a name that was never set.
		return this.values.get(name);
	}

	@Override
	public void setResolvedValue(String name, IValueRtMetadata vmd) {
		// Null metadata throws NullPointerException, and a repeated name throws
		// IllegalStateException after put has already stored the new value.
		checkNotNull(vmd);
		if (values.put(name, vmd) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Each typed accessor maps to its term's English name. For example, after
	 * setResolvedMainTable(x), getResolvedValue(MAINTABLE_PROPERTY_TERM.en()) returns x, and a
	 * later setResolvedMainTable call throws.
	 */
	public void setResolvedMainTable(IValueRtMetadata vmd) {
		setResolvedValue(MAINTABLE_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedMainTable() {
		return getResolvedValue(MAINTABLE_PROPERTY_TERM.en());
	}

	public void setResolvedFields(IValueRtMetadata vmd) {
		setResolvedValue(FIELDS_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedFields() {
		return getResolvedValue(FIELDS_PROPERTY_TERM.en());
	}

	public void setResolvedFilter(IValueRtMetadata vmd) {
		setResolvedValue(FILTER_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedFilter() {
		return getResolvedValue(FILTER_PROPERTY_TERM.en());
	}

	public void setResolvedSorting(IValueRtMetadata vmd) {
		setResolvedValue(SORTING_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedSorting() {
		return getResolvedValue(SORTING_PROPERTY_TERM.en());
	}

	public void setResolvedJoinedTables(IValueRtMetadata vmd) {
		setResolvedValue(JOINEDTABLES_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedJoinedTables() {
		return getResolvedValue(JOINEDTABLES_PROPERTY_TERM.en());
	}

	public void setResolvedParameters(IValueRtMetadata vmd) {
		setResolvedValue(PARAMETERS_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedParameters() {
		return getResolvedValue(PARAMETERS_PROPERTY_TERM.en());
	}

}
