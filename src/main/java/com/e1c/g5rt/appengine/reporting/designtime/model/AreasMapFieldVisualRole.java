package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Areas Map Field Visual Role</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
  * @model
 * @generated
 */
public enum AreasMapFieldVisualRole implements Enumerator {
    /**
     * The '<em><b>Area</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    AREA(
            0,
            "Area",
            "\u041e\u0431\u043b\u0430\u0441\u0442\u044c"),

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
     * The '<em><b>Area</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int AREA_VALUE = 0;

    /**
     * The '<em><b>Markers</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int MARKERS_VALUE = 0;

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
     * An array of all the '<em><b>Areas Map Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final AreasMapFieldVisualRole[] VALUES_ARRAY = new AreasMapFieldVisualRole[] {
            AREA,
            MARKERS,
            TOOLTIP,
            COLOR,
    };

    /**
     * A public read-only list of all the '<em><b>Areas Map Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<AreasMapFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * The integer value, name and literal of the enumerator.
     */
    private final int value;
    private final String name;
    private final String literal;

    /**
     * Returns the '<em><b>Areas Map Field Visual Role</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static AreasMapFieldVisualRole get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AreasMapFieldVisualRole result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Areas Map Field Visual Role</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static AreasMapFieldVisualRole getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AreasMapFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Areas Map Field Visual Role</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static AreasMapFieldVisualRole get(int value) {
        switch (value) {
            case AREA_VALUE: return AREA;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private AreasMapFieldVisualRole(int value, String name, String literal) {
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
    
} //AreasMapFieldVisualRole
