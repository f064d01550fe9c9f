package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Visibility Scope Enum</b></em>',
 * and utility methods for working with them.
 */
public enum VisibilityScopeEnum implements Enumerator {
	/**
	 * The '<em><b>In Subsystem</b></em>' literal object.
	 * @see #IN_SUBSYSTEM_VALUE
	 */
	IN_SUBSYSTEM(0, "InSubsystem", "\u0412\u041F\u043E\u0434\u0441\u0438\u0441\u0442\u0435\u043C\u0435"),

	/**
	 * The '<em><b>In Project</b></em>' literal object.
	 * @see #IN_PROJECT_VALUE
	 */
	IN_PROJECT(0, "InProject", "\u0412\u041F\u0440\u043E\u0435\u043A\u0442\u0435"),

	/**
	 * The '<em><b>Global</b></em>' literal object.
	 * @see #GLOBAL_VALUE
	 */
	GLOBAL(0, "Global", "\u0413\u043B\u043E\u0431\u0430\u043B\u044C\u043D\u043E");

	/**
	 * The '<em><b>In Subsystem</b></em>' literal value.
	 * @see #IN_SUBSYSTEM
	 */
	public static final int IN_SUBSYSTEM_VALUE = 0;

	/**
	 * The '<em><b>In Project</b></em>' literal value.
	 * @see #IN_PROJECT
	 */
	public static final int IN_PROJECT_VALUE = 0;

	/**
	 * The '<em><b>Global</b></em>' literal value.
	 * @see #GLOBAL
	 */
	public static final int GLOBAL_VALUE = 0;

	/**
	 * An array of all the '<em><b>Visibility Scope Enum</b></em>' enumerators.
	 */
	private static final VisibilityScopeEnum[] VALUES_ARRAY =
		new VisibilityScopeEnum[] {
			IN_SUBSYSTEM,
			IN_PROJECT,
			GLOBAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Visibility Scope Enum</b></em>' enumerators.
	 */
	public static final List<VisibilityScopeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Visibility Scope Enum</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VisibilityScopeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			// The scan follows VALUES_ARRAY order, so if several literals matched, the first one
			// would win.
			VisibilityScopeEnum result = VALUES_ARRAY[i];
			// Matches on the literal returned by toString, not on the name. Because equals is
			// called on the stored literal, a null argument does not throw. A null or unknown
			// literal falls through to return null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Visibility Scope Enum</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VisibilityScopeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VisibilityScopeEnum result = VALUES_ARRAY[i];
			// Matches on the name, for example "InProject", not on the literal. A null or unknown
			// name gives null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Visibility Scope Enum</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VisibilityScopeEnum get(int value) {
		switch (value) {
			case IN_SUBSYSTEM_VALUE: return IN_SUBSYSTEM;
		}
		return null;
	}

	/**
	 * The integer value of the enumerator.
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private VisibilityScopeEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, not the name, so only get(String) accepts this text back.
		return this.literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * @return the integer value.
	 */
	@Override
	public int getValue() {
		return this.value;
	}

	/**
	 * Returns the name of the enumerator.
	 * @return the name.
	 */
	@Override
	public String getName() {
		// Returns the name, for example "Global"; getByName accepts this text back.
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @return the literal value.
	 */
	@Override
	public String getLiteral() {
		// Returns the same text as toString.
		return literal;
	}

} //VisibilityScopeEnum
