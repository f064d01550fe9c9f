/*
 * Immutable string facet holding a maximum length and a LimitsControl for that length. Jackson
 * writes them as numeric-shaped "maxLength" and "lengthControl", and the class is registered as
 * "StringFacetModel". The constructor takes them in that order.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class StringFacetModel implements IFacetModel {

	@JsonProperty("maxLength")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final int maxLength;

	@JsonProperty("lengthControl")
	@JsonFormat(shape = JsonFormat.Shape.NUMBER)
	private final LimitsControl lengthControl;

	public StringFacetModel(int maxLength, LimitsControl lengthControl) {
		this.maxLength = maxLength;
		this.lengthControl = lengthControl;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public LimitsControl getLengthControl() {
		return lengthControl;
	}
}
