package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Периодичность автонумерации
 *
 * @model
 * @generated
 */
public enum AutoNumberingPeriodicity implements Enumerator {

    NOT_USED(0x0, "NotUsed", "\u041d\u0435\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f"), //$NON-NLS-1$
    DAY(0x0, "Day", "\u0414\u0435\u043d\u044c"), //$NON-NLS-1$
    MONTH(0x0, "Month", "\u041c\u0435\u0441\u044f\u0446"), //$NON-NLS-1$
    YEAR(0x0, "Year", "\u0413\u043e\u0434");

    public static final int NOT_USED_VALUE = 0x0;
    public static final int DAY_VALUE = 0x0;
    public static final int MONTH_VALUE = 0x0;
    public static final int YEAR_VALUE = 0x0;

    private static final AutoNumberingPeriodicity[] VALUES_ARRAY = new AutoNumberingPeriodicity[] { NOT_USED, DAY,
            MONTH, YEAR, };

    public static final List<AutoNumberingPeriodicity> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AutoNumberingPeriodicity get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AutoNumberingPeriodicity result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AutoNumberingPeriodicity getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AutoNumberingPeriodicity result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AutoNumberingPeriodicity get(int value) {
        switch (value) {
        case NOT_USED_VALUE:
            return NOT_USED;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private AutoNumberingPeriodicity(int value, String name, String literal) {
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

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * 
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }

}
