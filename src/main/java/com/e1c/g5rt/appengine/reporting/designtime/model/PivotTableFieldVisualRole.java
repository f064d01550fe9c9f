package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Pivot Table Field Visual Role</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
  * @model
 * @generated
 */
public enum PivotTableFieldVisualRole implements Enumerator {
    /**
     * The '<em><b>Rows</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    ROWS(
            0,
            "Rows",
            "\u0421\u0442\u0440\u043e\u043a\u0438"),

    /**
     * The '<em><b>Compact Rows</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    COMPACT_ROWS(
            0,
            "CompactRows",
            "\u041a\u043e\u043c\u043f\u0430\u043a\u0442\u043d\u044b\u0435\u0421\u0442\u0440\u043e\u043a\u0438"),

    /**
     * The '<em><b>Hierarchy</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    HIERARCHY(
            0,
            "Hierarchy",
            "\u0418\u0435\u0440\u0430\u0440\u0445\u0438\u044f"),

    /**
     * The '<em><b>Columns</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    COLUMNS(
            0,
            "Columns",
            "\u041a\u043e\u043b\u043e\u043d\u043a\u0438"),

    /**
     * The '<em><b>Column Values</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    COLUMN_VALUES(
            0,
            "ColumnValues",
            "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u044f\u041a\u043e\u043b\u043e\u043d\u043e\u043a"),

    /**
     * The '<em><b>Row Values</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    ROW_VALUES(
            0,
            "RowValues",
            "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u044f\u0421\u0442\u0440\u043e\u043a"),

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
     * The '<em><b>Columns In Cells</b></em>' literal object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    COLUMNS_IN_CELLS(
            0,
            "ColumnsInCells",
            "\u041a\u043e\u043b\u043e\u043d\u043a\u0438\u0412\u042f\u0447\u0435\u0439\u043a\u0430\u0445"),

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
     * The '<em><b>Rows</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int ROWS_VALUE = 0;

    /**
     * The '<em><b>Compact Rows</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COMPACT_ROWS_VALUE = 0;

    /**
     * The '<em><b>Hierarchy</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int HIERARCHY_VALUE = 0;

    /**
     * The '<em><b>Columns</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLUMNS_VALUE = 0;

    /**
     * The '<em><b>Column Values</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLUMN_VALUES_VALUE = 0;

    /**
     * The '<em><b>Row Values</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int ROW_VALUES_VALUE = 0;

    /**
     * The '<em><b>Total</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int TOTAL_VALUE = 0;

    /**
     * The '<em><b>Columns In Cells</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLUMNS_IN_CELLS_VALUE = 0;

    /**
     * The '<em><b>Color</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    public static final int COLOR_VALUE = 0;

    /**
     * An array of all the '<em><b>Pivot Table Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final PivotTableFieldVisualRole[] VALUES_ARRAY = new PivotTableFieldVisualRole[] {
            ROWS,
            COMPACT_ROWS,
            HIERARCHY,
            COLUMNS,
            COLUMN_VALUES,
            ROW_VALUES,
            TOTAL,
            COLUMNS_IN_CELLS,
            COLOR,
    };

    /**
     * A public read-only list of all the '<em><b>Pivot Table Field Visual Role</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<PivotTableFieldVisualRole> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * The integer value, name and literal of the enumerator.
     */
    private final int value;
    private final String name;
    private final String literal;

    /**
     * Returns the '<em><b>Pivot Table Field Visual Role</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static PivotTableFieldVisualRole get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PivotTableFieldVisualRole result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Pivot Table Field Visual Role</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static PivotTableFieldVisualRole getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PivotTableFieldVisualRole result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Pivot Table Field Visual Role</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static PivotTableFieldVisualRole get(int value) {
        switch (value) {
            case ROWS_VALUE: return ROWS;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private PivotTableFieldVisualRole(int value, String name, String literal) {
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
    
} //PivotTableFieldVisualRole
