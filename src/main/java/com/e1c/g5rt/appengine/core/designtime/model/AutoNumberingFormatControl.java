package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Контроль формата автонумерации
 *
 * @model
 * @generated
 */
public enum AutoNumberingFormatControl implements Enumerator {

    STRICT(0, "Strict", "\u0421\u0442\u0440\u043e\u0433\u0438\u0439"), //$NON-NLS-1$
    DISABLED(1, "Disabled", "\u041e\u0442\u043a\u043b\u044e\u0447\u0435\u043d"); //$NON-NLS-1$

    public static final int STRICT_VALUE = 0;
    public static final int DISABLED_VALUE = 1;

    private static final AutoNumberingFormatControl[] VALUES_ARRAY = new AutoNumberingFormatControl[] { STRICT, DISABLED };

    public static final List<AutoNumberingFormatControl> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AutoNumberingFormatControl get(String literal) {
        for (AutoNumberingFormatControl result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AutoNumberingFormatControl getByName(String name) {
        for (AutoNumberingFormatControl result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AutoNumberingFormatControl get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private AutoNumberingFormatControl(int value, String name, String literal) {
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
