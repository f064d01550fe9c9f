/*
 * Limits a string to maxLength characters, where 0 or less means no limit. A longer string is cut
 * to its first maxLength characters under CORRECT and rejected otherwise. Values that are not
 * strings pass through.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

/**
 * The maximum length of a string; 0 is no limit. A longer string is cut, or rejected.
 */
public final class StringValueFacet implements IValueFacet<String> {
	private final int maxLength;
	private final LimitsControl lengthControl;

	public StringValueFacet(int maxLength, LimitsControl lengthControl) {
		this.maxLength = maxLength;
		this.lengthControl = lengthControl;
	}

	public int maxLength() {
		return maxLength;
	}

	public LimitsControl lengthControl() {
		return lengthControl;
	}

	/**
	 * The value, corrected to meet the facet where it corrects.
	 *
	 * @throws FacetViolationsException if the value breaks the facet and is not corrected
	 */
	public String apply(String value) {
		// Casts the Object overload's result. Null passes through the first test as a non-String
		// and comes back as null.
		return (String) apply((Object) value);
	}

	@Override
	public Object apply(Object value) {
		// Returns early when there is no limit, the value is not a String, or it fits. Length
		// counts UTF-16 chars.
		if (maxLength <= 0 || !(value instanceof String) || ((String) value).length() <= maxLength)
			return value;
		if (lengthControl == LimitsControl.CORRECT)
			return ((String) value).substring(0, maxLength);
		throw new FacetViolationsException(IMessageList.Messages.too_long_string_facet_violation(maxLength));
	}
}
