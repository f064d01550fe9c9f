package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Контроль границ значения
 *
 * @model
 * @generated
 */
public enum LimitsControl implements Enumerator {

    RAISE_ERROR(0, "RaiseError", "\u0412\u044b\u0434\u0430\u0432\u0430\u0442\u044c\u041e\u0448\u0438\u0431\u043a\u0443"), //$NON-NLS-1$
    CORRECT(1, "Correct", "\u0418\u0441\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c"); //$NON-NLS-1$

    public static final int RAISE_ERROR_VALUE = 0;
    public static final int CORRECT_VALUE = 1;

    private static final LimitsControl[] VALUES_ARRAY = new LimitsControl[] { RAISE_ERROR, CORRECT };

    public static final List<LimitsControl> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static LimitsControl get(String literal) {
        for (LimitsControl result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static LimitsControl getByName(String name) {
        for (LimitsControl result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static LimitsControl get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private LimitsControl(int value, String name, String literal) {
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
