/*
 * Wraps a single restricted value of any type, written as "restrictedValue" through
 * G5Module.SerializeTypedValue. It mirrors RestrictDefaultValueFacetModel apart from the property
 * name and its registered type.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RestrictValueFacetModel implements IFacetModel {

	@JsonProperty("restrictedValue")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object restrictedValue;

	public RestrictValueFacetModel(Object restrictedValue) {
		this.restrictedValue = restrictedValue;
	}

	public Object getRestrictedValue() {
		return restrictedValue;
	}
}
