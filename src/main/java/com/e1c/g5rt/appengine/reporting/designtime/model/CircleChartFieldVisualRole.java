package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Circle Chart Field Visual Role</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
  * @model
 * @generated
 */
public enum CircleChartFieldVisualRole implements Enumerator {
    /**
     * The '<em><b>Sectors</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    SECTORS(
            0,
            "Sectors",
            "\u0421\u0435\u043a\u0442\u043e\u0440\u044b"),

    /**
     * The '<em><b>Circles</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    CIRCLES(
            0,
            "Circles",
            "\u041a\u0440\u0443\u0433\u0438"),

    /**
     * The '<em><b>Value</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    VALUE(
            0,
            "Value",
            "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435"),

    /**
     * The '<em><b>Total</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    TOTAL(
            0,
            "Total",
            "\u0418\u0442\u043e\u0433"),

    /**
     * The '<em><b>Markers</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    MARKERS(
            0,
            "Markers",
            "\u041c\u0430\u0440\u043a\u0435\u0440\u044b"),

    /**
     * The '<em><b>Color</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    COLOR(
            0,
            "Color",
            "\u0426\u0432\u0435\u0442");

    /**
     * The '<em><b>Sectors</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int SECTORS_VALUE = 0;

    /**
     * The '<em><b>Circles</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int CIRCLES_VALUE = 0;

    /**
     * The '<em><b>Value</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int VALUE_VALUE = 0;

    /**
     * The '<em><b>Total</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int TOTAL_VALUE = 0;

    /**
     * The '<em><b>Markers</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int MARKERS_VALUE = 0;

    /**
     * The '<em><b>Color</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLOR_VALUE = 0;

    /**
     * An array of all the '<em><b>Circle Chart Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final CircleChartFieldVisualRole[] VALUES_ARRAY = new CircleChartFieldVisualRole[] {
            SECTORS,
            CIRCLES,
            VALUE,
            TOTAL,
            MARKERS,
            COLOR,
    };

    /**
     * A public read-only list of all the '<em><b>Circle Chart Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<CircleChartFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * The integer value, name and literal of the enumerator.
     */
    private final int value;
    private final String name;
    private final String literal;

    /**
     * Returns the '<em><b>Circle Chart Field Visual Role</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static CircleChartFieldVisualRole get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            CircleChartFieldVisualRole result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Circle Chart Field Visual Role</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static CircleChartFieldVisualRole getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            CircleChartFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Circle Chart Field Visual Role</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static CircleChartFieldVisualRole get(int value) {
        switch (value) {
            case SECTORS_VALUE: return SECTORS;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private CircleChartFieldVisualRole(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public int getValue() {
      return value;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
      return name;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral() {
      return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }
    
} //CircleChartFieldVisualRole
