package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Политика проверки значения
 *
 * @model
 * @generated
 */
public enum CheckPolicy implements Enumerator {

    ALLOW(0, "Allow", "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c"), //$NON-NLS-1$
    PROHIBIT_ALWAYS(1, "ProhibitAlways", "\u0417\u0430\u043f\u0440\u0435\u0449\u0430\u0442\u044c\u0412\u0441\u0435\u0433\u0434\u0430"); //$NON-NLS-1$

    public static final int ALLOW_VALUE = 0;
    public static final int PROHIBIT_ALWAYS_VALUE = 1;

    private static final CheckPolicy[] VALUES_ARRAY = new CheckPolicy[] { ALLOW, PROHIBIT_ALWAYS };

    public static final List<CheckPolicy> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static CheckPolicy get(String literal) {
        for (CheckPolicy result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static CheckPolicy getByName(String name) {
        for (CheckPolicy result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static CheckPolicy get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private CheckPolicy(int value, String name, String literal) {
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
