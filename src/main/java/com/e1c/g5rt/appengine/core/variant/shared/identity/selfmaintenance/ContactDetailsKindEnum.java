/*
 * Lists two contact kinds, each paired with a display string, and maps such a string back to its
 * constant by a case-insensitive match.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

/**
 * Специфичные виды контактов
 */
public enum ContactDetailsKindEnum {
	EMAIL("Email"),
	PHONE("Phone");

	private final String presentation;
	
	private ContactDetailsKindEnum(String presentation) {
		this.presentation = presentation;
	}

	public String presentation() {
		return presentation;
	}

	/**
	 * Throws IllegalArgumentException when nothing matches, so "fax" or a null argument fails,
	 * while "phone" yields PHONE.
	 */
	public static ContactDetailsKindEnum fromPresentation(String value) {
		for (ContactDetailsKindEnum method : ContactDetailsKindEnum.values()) {
			if (method.presentation.equalsIgnoreCase(value)) {
				return method;
			}
		}
		throw new IllegalArgumentException("Unknown contact kind presentation: " + value);
	}
}
