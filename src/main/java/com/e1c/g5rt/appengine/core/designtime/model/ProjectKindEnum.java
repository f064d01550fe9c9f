package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Вид проекта
 *
 * @model
 * @generated
 */
public enum ProjectKindEnum implements Enumerator {

    APPLICATION(0, "Application", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435"), //$NON-NLS-1$
    LIBRARY(1, "Library", "\u0411\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0430"); //$NON-NLS-1$

    public static final int APPLICATION_VALUE = 0;
    public static final int LIBRARY_VALUE = 1;

    private static final ProjectKindEnum[] VALUES_ARRAY = new ProjectKindEnum[] { APPLICATION, LIBRARY };

    public static final List<ProjectKindEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ProjectKindEnum get(String literal) {
        for (ProjectKindEnum result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ProjectKindEnum getByName(String name) {
        for (ProjectKindEnum result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ProjectKindEnum get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private ProjectKindEnum(int value, String name, String literal) {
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
