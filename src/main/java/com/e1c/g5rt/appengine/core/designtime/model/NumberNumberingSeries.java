package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Перечисление серии номера
 *
 * @model
 * @generated
 */
public enum NumberNumberingSeries implements Enumerator {

    PREFIX(0, "Prefix", "\u041f\u0440\u0435\u0444\u0438\u043a\u0441"), //$NON-NLS-1$
    POSTFIX(1, "Postfix", "\u041f\u043e\u0441\u0442\u0444\u0438\u043a\u0441"), //$NON-NLS-1$
    THROUGH(2, "Through", "\u0421\u043a\u0432\u043e\u0437\u043d\u0430\u044f"); //$NON-NLS-1$

    public static final int PREFIX_VALUE = 0;
    public static final int POSTFIX_VALUE = 1;
    public static final int THROUGH_VALUE = 2;

    private static final NumberNumberingSeries[] VALUES_ARRAY = new NumberNumberingSeries[] { PREFIX, POSTFIX, THROUGH };

    public static final List<NumberNumberingSeries> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static NumberNumberingSeries get(String literal) {
        for (NumberNumberingSeries result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static NumberNumberingSeries getByName(String name) {
        for (NumberNumberingSeries result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static NumberNumberingSeries get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private NumberNumberingSeries(int value, String name, String literal) {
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
