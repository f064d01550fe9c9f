package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Graph Field Visual Role</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
  * @model
 * @generated
 */
public enum GraphFieldVisualRole implements Enumerator {
    /**
     * The '<em><b>Axis X</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    AXIS_X(
            0,
            "AxisX",
            "\u041e\u0441\u044cX"),

    /**
     * The '<em><b>Right Axis Y</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    RIGHT_AXIS_Y(
            0,
            "RightAxisY",
            "\u041f\u0440\u0430\u0432\u0430\u044f\u041e\u0441\u044cY"),

    /**
     * The '<em><b>Left Axis Y</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    LEFT_AXIS_Y(
            0,
            "LeftAxisY",
            "\u041b\u0435\u0432\u0430\u044f\u041e\u0441\u044cY"),

    /**
     * The '<em><b>Lines</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    LINES(
            0,
            "Lines",
            "\u041b\u0438\u043d\u0438\u0438"),

    /**
     * The '<em><b>Interpolation</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    INTERPOLATION(
            0,
            "Interpolation",
            "\u0418\u043d\u0442\u0435\u0440\u043f\u043e\u043b\u044f\u0446\u0438\u044f"),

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
     * The '<em><b>Linear Trend</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    LINEAR_TREND(
            0,
            "LinearTrend",
            "\u041b\u0438\u043d\u0435\u0439\u043d\u044b\u0439\u0422\u0440\u0435\u043d\u0434"),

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
     * The '<em><b>Axis X</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int AXIS_X_VALUE = 0;

    /**
     * The '<em><b>Right Axis Y</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int RIGHT_AXIS_Y_VALUE = 0;

    /**
     * The '<em><b>Left Axis Y</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int LEFT_AXIS_Y_VALUE = 0;

    /**
     * The '<em><b>Lines</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int LINES_VALUE = 0;

    /**
     * The '<em><b>Interpolation</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int INTERPOLATION_VALUE = 0;

    /**
     * The '<em><b>Markers</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int MARKERS_VALUE = 0;

    /**
     * The '<em><b>Linear Trend</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int LINEAR_TREND_VALUE = 0;

    /**
     * The '<em><b>Color</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLOR_VALUE = 0;

    /**
     * An array of all the '<em><b>Graph Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final GraphFieldVisualRole[] VALUES_ARRAY = new GraphFieldVisualRole[] {
            AXIS_X,
            RIGHT_AXIS_Y,
            LEFT_AXIS_Y,
            LINES,
            INTERPOLATION,
            MARKERS,
            LINEAR_TREND,
            COLOR,
    };

    /**
     * A public read-only list of all the '<em><b>Graph Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<GraphFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * The integer value, name and literal of the enumerator.
     */
    private final int value;
    private final String name;
    private final String literal;

    /**
     * Returns the '<em><b>Graph Field Visual Role</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static GraphFieldVisualRole get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GraphFieldVisualRole result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Graph Field Visual Role</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static GraphFieldVisualRole getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GraphFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Graph Field Visual Role</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static GraphFieldVisualRole get(int value) {
        switch (value) {
            case AXIS_X_VALUE: return AXIS_X;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private GraphFieldVisualRole(int value, String name, String literal) {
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
    
} //GraphFieldVisualRole
