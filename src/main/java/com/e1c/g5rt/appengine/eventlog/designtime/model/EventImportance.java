package com.e1c.g5rt.appengine.eventlog.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Event
 * Importance</b></em>', and utility methods for working with them. <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum EventImportance implements Enumerator {
	/**
	 * The '<em><b>ИзКонструктора</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc --> @see #FROM_CONSTRUCTOR_VALUE @generated @ordered
	 */
	FROM_CONSTRUCTOR(0, "FromConstructor", "\u0418\u0437\u041a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0442\u043e\u0440\u0430"),
	/**
	 * The '<em><b>Обычная</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NORMAL_VALUE
	 * @generated
	 * @ordered
	 */
	NORMAL(3, "Normal", "\u041e\u0431\u044b\u0447\u043d\u0430\u044f"),
	/**
	 * The '<em><b>Максимальная</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc --> @see #MAXIMUM_VALUE
	 * @generated
	 * @ordered
	 */
	MAXIMUM(1, "Maximum", "\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f"),
	/**
	 * The '<em><b>Высокая</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HIGH_VALUE
	 * @generated
	 * @ordered
	 */
	HIGH(2, "High", "\u0412\u044b\u0441\u043e\u043a\u0430\u044f"),
	/**
	 * The '<em><b>Низкая</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LOW_VALUE
	 * @generated
	 * @ordered
	 */
	LOW(4, "Low", "\u041d\u0438\u0437\u043a\u0430\u044f");
	/**
	 * The '<em><b>ИзКонструктора</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #FROM_CONSTRUCTOR
	 * @model name="FromConstructor" literal="ИзКонструктора"
	 * @generated
	 * @ordered
	 */
	public static final int FROM_CONSTRUCTOR_VALUE = 0;
	/**
	 * The '<em><b>Обычная</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NORMAL
	 * @model name="Normal" literal="Обычная"
	 * @generated
	 * @ordered
	 */
	public static final int NORMAL_VALUE = 3;
	/**
	 * The '<em><b>Максимальная</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #MAXIMUM
	 * @model name="Maximum" literal="Максимальная"
	 * @generated
	 * @ordered
	 */
	public static final int MAXIMUM_VALUE = 1;
	/**
	 * The '<em><b>Высокая</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HIGH
	 * @model name="High" literal="Высокая"
	 * @generated
	 * @ordered
	 */
	public static final int HIGH_VALUE = 2;
	/**
	 * The '<em><b>Низкая</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LOW
	 * @model name="Low" literal="Низкая"
	 * @generated
	 * @ordered
	 */
	public static final int LOW_VALUE = 4;
	/**
	 * An array of all the '<em><b>Event Importance</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final EventImportance[] VALUES_ARRAY =
		new EventImportance[] {
			FROM_CONSTRUCTOR,
			NORMAL,
			MAXIMUM,
			HIGH,
			LOW,
		};
	/**
	 * A public read-only list of all the '<em><b>Event Importance</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<EventImportance> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Returns the '<em><b>Event Importance</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static EventImportance get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EventImportance result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Returns the '<em><b>Event Importance</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static EventImportance getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EventImportance result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Returns the '<em><b>Event Importance</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static EventImportance get(int value) {
		switch (value) {
			case FROM_CONSTRUCTOR_VALUE:
				return FROM_CONSTRUCTOR;
			case NORMAL_VALUE:
				return NORMAL;
			case MAXIMUM_VALUE:
				return MAXIMUM;
			case HIGH_VALUE:
				return HIGH;
			case LOW_VALUE:
				return LOW;
		}
		return null;
	}
	/**
	 * The integer value of the '<em><b>Event Importance</b></em>' literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;
	/**
	 * The name of the '<em><b>Event Importance</b></em>' literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;
	/**
	 * The literal of the '<em><b>Event Importance</b></em>' literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;
	/**
	 * Private constructor. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EventImportance(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	/**
	 * Returns the integer value of the '<em><b>Event Importance</b></em>' literal. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
		return value;
	}
	/**
	 * Returns the name of the '<em><b>Event Importance</b></em>' literal. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}
	/**
	 * Returns the literal value of the '<em><b>Event Importance</b></em>' literal. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
		return literal;
	}
	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
}
