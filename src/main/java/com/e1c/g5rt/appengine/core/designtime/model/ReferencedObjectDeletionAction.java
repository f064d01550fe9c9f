package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Referenced Object Deletion Action</b></em>',
 * and utility methods for working with them.
 */
public enum ReferencedObjectDeletionAction implements Enumerator {
	/**
	 * The '<em><b>Prohibit Deletion</b></em>' literal object.
	 * @see #PROHIBIT_DELETION_VALUE
	 */
	PROHIBIT_DELETION(0, "ProhibitDeletion", "\u0417\u0430\u043F\u0440\u0435\u0449\u0430\u0442\u044C\u0423\u0434\u0430\u043B\u0435\u043D\u0438\u0435"),

	/**
	 * The '<em><b>No Action</b></em>' literal object.
	 * @see #NO_ACTION_VALUE
	 */
	NO_ACTION(0, "NoAction", "\u041D\u0435\u0442\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u044F"),

	/**
	 * The '<em><b>Clear</b></em>' literal object.
	 * @see #CLEAR_VALUE
	 */
	CLEAR(0, "Clear", "\u041E\u0447\u0438\u0449\u0430\u0442\u044C"),

	/**
	 * The '<em><b>Delete Current</b></em>' literal object.
	 * @see #DELETE_CURRENT_VALUE
	 */
	DELETE_CURRENT(0, "DeleteCurrent", "\u0423\u0434\u0430\u043B\u044F\u0442\u044C\u0422\u0435\u043A\u0443\u0449\u0438\u0439");

	/**
	 * The '<em><b>Prohibit Deletion</b></em>' literal value.
	 * @see #PROHIBIT_DELETION
	 */
	public static final int PROHIBIT_DELETION_VALUE = 0;

	/**
	 * The '<em><b>No Action</b></em>' literal value.
	 * @see #NO_ACTION
	 */
	public static final int NO_ACTION_VALUE = 0;

	/**
	 * The '<em><b>Clear</b></em>' literal value.
	 * @see #CLEAR
	 */
	public static final int CLEAR_VALUE = 0;

	/**
	 * The '<em><b>Delete Current</b></em>' literal value.
	 * @see #DELETE_CURRENT
	 */
	public static final int DELETE_CURRENT_VALUE = 0;

	/**
	 * An array of all the '<em><b>Referenced Object Deletion Action</b></em>' enumerators.
	 */
	private static final ReferencedObjectDeletionAction[] VALUES_ARRAY =
		new ReferencedObjectDeletionAction[] {
			PROHIBIT_DELETION,
			NO_ACTION,
			CLEAR,
			DELETE_CURRENT,
		};

	/**
	 * A public read-only list of all the '<em><b>Referenced Object Deletion Action</b></em>' enumerators.
	 */
	public static final List<ReferencedObjectDeletionAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Referenced Object Deletion Action</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferencedObjectDeletionAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			// The scan follows VALUES_ARRAY order, so if several literals matched, the first one
			// would win.
			ReferencedObjectDeletionAction result = VALUES_ARRAY[i];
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
	 * Returns the '<em><b>Referenced Object Deletion Action</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferencedObjectDeletionAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReferencedObjectDeletionAction result = VALUES_ARRAY[i];
			// Matches on the name, for example "NoAction", not on the literal. A null or unknown
			// name gives null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Referenced Object Deletion Action</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferencedObjectDeletionAction get(int value) {
		switch (value) {
			case PROHIBIT_DELETION_VALUE: return PROHIBIT_DELETION;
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
	private ReferencedObjectDeletionAction(int value, String name, String literal) {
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
		// Returns the name, for example "DeleteCurrent"; getByName accepts this text back.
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

} //ReferencedObjectDeletionAction
