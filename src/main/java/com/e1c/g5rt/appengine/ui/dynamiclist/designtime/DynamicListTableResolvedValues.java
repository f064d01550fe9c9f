/*
 * Holds metadata already resolved for a dynamic-list table's table, alias and arguments. Entries
 * are keyed by each term's English name and kept in insertion order, and typed accessors wrap the
 * generic name-based pair.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.ALIAS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.TABLE_PROPERTY_TERM;
import static com.google.common.base.Preconditions.checkNotNull;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicListTableResolvedValues implements IResolvedPropertyValues {

	/**
	 * A LinkedHashMap keeps entries in the order they were set and allows a null name as a key.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String name) {
		return this.values.get(name);
	}

	@Override
	public void setResolvedValue(String name, IValueRtMetadata vmd) {
		// Null metadata throws NullPointerException. Setting any name twice throws
		// IllegalStateException, though put has already overwritten the earlier value when the
		// exception is raised.
		checkNotNull(vmd);
		if (values.put(name, vmd) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedTable(IValueRtMetadata vmd) {
		setResolvedValue(TABLE_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedTable() {
		return getResolvedValue(TABLE_PROPERTY_TERM.en());
	}

	public void setResolvedAlias(IValueRtMetadata vmd) {
		setResolvedValue(ALIAS_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedAlias() {
		return getResolvedValue(ALIAS_PROPERTY_TERM.en());
	}

	/**
	 * For example, setResolvedArguments(x) stores x under ARGUMENTS_PROPERTY_TERM.en(), which is
	 * where getResolvedArguments reads it back.
	 */
	public void setResolvedArguments(IValueRtMetadata vmd) {
		setResolvedValue(ARGUMENTS_PROPERTY_TERM.en(), vmd);
	}

	public IValueRtMetadata getResolvedArguments() {
		return getResolvedValue(ARGUMENTS_PROPERTY_TERM.en());
	}


}
