package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Marker Map Field Visual Role</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
  * @model
 * @generated
 */
public enum MarkerMapFieldVisualRole implements Enumerator {
    /**
     * The '<em><b>Latitude</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    LATITUDE(
            0,
            "Latitude",
            "\u0428\u0438\u0440\u043e\u0442\u0430"),

    /**
     * The '<em><b>Longitude</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    LONGITUDE(
            0,
            "Longitude",
            "\u0414\u043e\u043b\u0433\u043e\u0442\u0430"),

    /**
     * The '<em><b>Radius</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    RADIUS(
            0,
            "Radius",
            "\u0420\u0430\u0434\u0438\u0443\u0441"),

    /**
     * The '<em><b>Tooltip</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    TOOLTIP(
            0,
            "Tooltip",
            "\u041f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430"),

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
     * The '<em><b>Latitude</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int LATITUDE_VALUE = 0;

    /**
     * The '<em><b>Longitude</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int LONGITUDE_VALUE = 0;

    /**
     * The '<em><b>Radius</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int RADIUS_VALUE = 0;

    /**
     * The '<em><b>Tooltip</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int TOOLTIP_VALUE = 0;

    /**
     * The '<em><b>Color</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLOR_VALUE = 0;

    /**
     * An array of all the '<em><b>Marker Map Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final MarkerMapFieldVisualRole[] VALUES_ARRAY = new MarkerMapFieldVisualRole[] {
            LATITUDE,
            LONGITUDE,
            RADIUS,
            TOOLTIP,
            COLOR,
    };

    /**
     * A public read-only list of all the '<em><b>Marker Map Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<MarkerMapFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * The integer value, name and literal of the enumerator.
     */
    private final int value;
    private final String name;
    private final String literal;

    /**
     * Returns the '<em><b>Marker Map Field Visual Role</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static MarkerMapFieldVisualRole get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MarkerMapFieldVisualRole result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Marker Map Field Visual Role</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static MarkerMapFieldVisualRole getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MarkerMapFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Marker Map Field Visual Role</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static MarkerMapFieldVisualRole get(int value) {
        switch (value) {
            case LATITUDE_VALUE: return LATITUDE;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private MarkerMapFieldVisualRole(int value, String name, String literal) {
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
    
} //MarkerMapFieldVisualRole
