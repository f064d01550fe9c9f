package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Окружение исполнения
 *
 * @model
 * @generated
 */
public enum EEnvironmentKind implements Enumerator {

    CLIENT_AND_SERVER(0, "ClientAndServer", "\u041a\u043b\u0438\u0435\u043d\u0442\u0418\u0421\u0435\u0440\u0432\u0435\u0440"), //$NON-NLS-1$
    SERVER(1, "Server", "\u0421\u0435\u0440\u0432\u0435\u0440"), //$NON-NLS-1$
    CLIENT(2, "Client", "\u041a\u043b\u0438\u0435\u043d\u0442"); //$NON-NLS-1$

    public static final int CLIENT_AND_SERVER_VALUE = 0;
    public static final int SERVER_VALUE = 1;
    public static final int CLIENT_VALUE = 2;

    private static final EEnvironmentKind[] VALUES_ARRAY = new EEnvironmentKind[] { CLIENT_AND_SERVER, SERVER, CLIENT };

    public static final List<EEnvironmentKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static EEnvironmentKind get(String literal) {
        for (EEnvironmentKind result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static EEnvironmentKind getByName(String name) {
        for (EEnvironmentKind result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static EEnvironmentKind get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private EEnvironmentKind(int value, String name, String literal) {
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
