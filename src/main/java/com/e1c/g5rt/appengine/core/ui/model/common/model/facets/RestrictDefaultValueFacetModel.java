/*
 * Wraps a single default value of any type, which Jackson writes as "defaultValue" through
 * G5Module.SerializeTypedValue. The constructor stores it unchanged and the getter returns it.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RestrictDefaultValueFacetModel implements IFacetModel {

	@JsonProperty("defaultValue")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object defaultValue;

	public RestrictDefaultValueFacetModel(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}
}
