package com.e1c.g5rt.appengine.core.datalayer.runtime.treesql;

import com.e1c.g5.datalayer.misc.ParameterName;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameter container for query values.
 */
public final class MutableParameterContainer {

	private static final String PREFIX = "P";

	private final Map<String, Object> values = new HashMap<>();

	/**
	 * Adds a new parameter value.
	 *
	 * @param value value to be set within the parameter
	 * @return the reference of an added parameter
	 */
	public ParameterName add(Object value) {
		// Names come from the current size and entries are never removed, so each add gets a new
		// name: the third add yields "P2".
		String name = PREFIX + values.size();
		values.put(name, value);
		return new ParameterName(name);
	}

	/**
	 * @return unmodifiable view of the parameter names and their values
	 */
	public Map<String, Object> getValues() {
		// This is a live view, so later adds show up in it.
		return Collections.unmodifiableMap(values);
	}
}
