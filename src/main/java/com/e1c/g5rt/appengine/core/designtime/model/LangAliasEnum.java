package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Язык разработки
 *
 * @model
 * @generated
 */
public enum LangAliasEnum implements Enumerator {

    ENGLISH(0, "English", "\u0410\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439"), //$NON-NLS-1$
    RUSSIAN(1, "Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"); //$NON-NLS-1$

    public static final int ENGLISH_VALUE = 0;
    public static final int RUSSIAN_VALUE = 1;

    private static final LangAliasEnum[] VALUES_ARRAY = new LangAliasEnum[] { ENGLISH, RUSSIAN };

    public static final List<LangAliasEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static LangAliasEnum get(String literal) {
        for (LangAliasEnum result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static LangAliasEnum getByName(String name) {
        for (LangAliasEnum result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static LangAliasEnum get(int value) {
        return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private LangAliasEnum(int value, String name, String literal) {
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
