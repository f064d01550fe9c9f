package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration
 * '<em><b>Publication Link Enum</b></em>', and utility methods for working with
 * them. <!-- end-user-doc -->
 */
public enum PublicationLinkEnum implements Enumerator {
	/**
	 * The '<em><b>Текущее Клиентское Приложение</b></em>' literal object.
	 * 
	 */
	CURRENT_CLIENT_APPLICATION(0, "CurrentClientApplication", "Текущее\u041AлиентскоеПриложение"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Все Клиентские Приложения</b></em>' literal object.
	 * 
	 */
	ALL_CLIENT_APPLICATIONS(0, "AllClientApplications", "Все\u041AлиентскиеПриложения"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Текущее Клиентское Приложение</b></em>' literal value.
	 * 
	 */
	public static final int CURRENT_CLIENT_APPLICATION_VALUE = 0;

	/**
	 * The '<em><b>Все Клиентские Приложения</b></em>' literal value.
	 * 
	 */
	public static final int ALL_CLIENT_APPLICATIONS_VALUE = 0;

	/**
	 * An array of all the '<em><b>Publication Link Enum</b></em>' enumerators.
	 * 
	 */
	private static final PublicationLinkEnum[] VALUES_ARRAY = new PublicationLinkEnum[] {
			CURRENT_CLIENT_APPLICATION, ALL_CLIENT_APPLICATIONS, };

	/**
	 * A public read-only list of all the '<em><b>Publication Link Enum</b></em>'
	 * enumerators.
	 * 
	 */
	public static final List<PublicationLinkEnum> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Publication Link Enum</b></em>' literal with the
	 * specified literal value.
	 * 
	 */
	public static PublicationLinkEnum get(String literal) {
		// Matches on the literal that toString returns, not on the name. A null or unmatched
		// literal gives null instead of throwing, and the factory turns that null into an
		// IllegalArgumentException.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PublicationLinkEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Publication Link Enum</b></em>' literal with the
	 * specified name.
	 * 
	 */
	public static PublicationLinkEnum getByName(String name) {
		// Matches on the name, such as "AllClientApplications". Returns null when no constant
		// matches, a null name included.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PublicationLinkEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Publication Link Enum</b></em>' literal with the
	 * specified integer value.
	 * 
	 */
	public static PublicationLinkEnum get(int value) {
		switch (value) {
		case CURRENT_CLIENT_APPLICATION_VALUE:
			return CURRENT_CLIENT_APPLICATION;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * 
	 */
	private PublicationLinkEnum(int value, String name, String literal) {
		// Each constant keeps three separate identities: the int value, the name used by
		// getByName, and the literal used by get(String) and toString.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 * 
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * 
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 * 
	 */
	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 * 
	 */
	@Override
	public String toString() {
		// Returns the literal, not the Java constant name, so convertPublicationLinkEnumToString
		// writes the literal and get(String) reads it back.
		return literal;
	}

}
