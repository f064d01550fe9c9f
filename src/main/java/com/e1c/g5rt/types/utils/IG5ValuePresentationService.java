package com.e1c.g5rt.types.utils;

/**
 * Gives the texts of values of the language.
 */
public interface IG5ValuePresentationService {

	/**
	 * The text the value is shown with to the user.
	 */
	String getPresentation(Object value);

	/**
	 * The text of the value's ToString().
	 */
	String getToString(Object value);
}
