package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Режим удаления
 *
 * @model
 * @generated
 */
public enum DeletionMode implements Enumerator {

    IMMEDIATELY(0, "Immediately", "\u041d\u0435\u043f\u043e\u0441\u0440\u0435\u0434\u0441\u0442\u0432\u0435\u043d\u043d\u043e"), //$NON-NLS-1$
    DELETION_MARK(1, "DeletionMark", "\u041f\u043e\u043c\u0435\u0442\u043a\u0430\u0423\u0434\u0430\u043b\u0435\u043d\u0438\u044f"); //$NON-NLS-1$

    public static final int IMMEDIATELY_VALUE = 0;
    public static final int DELETION_MARK_VALUE = 1;

    private static final DeletionMode[] VALUES_ARRAY = new DeletionMode[] { IMMEDIATELY, DELETION_MARK };

    public static final List<DeletionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DeletionMode get(String literal) {
        for (DeletionMode result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DeletionMode getByName(String name) {
        for (DeletionMode result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DeletionMode get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private DeletionMode(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
}
