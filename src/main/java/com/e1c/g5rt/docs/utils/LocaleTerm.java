/*
 * Locale code constants "ru" and "en"; the class cannot be instantiated.
 */
package com.e1c.g5rt.docs.utils;

public class LocaleTerm {

	public static final String LOCALE_RU = "ru";
	public static final String LOCALE_EN = "en";

	private LocaleTerm() {

	}

}
