/*
 * Two language aliases with fixed integer codes; English is the default.
 */
package com.e1c.g5rt.core.lang;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum LangAlias {

    English(0), Russian(1);

    /**
     * Built once, so cachedValues returns one shared read-only list instead of the fresh array
     * that values() copies on each call.
     */
    private static List<LangAlias> values =
        Collections.unmodifiableList(Arrays.asList(LangAlias.values()));

    public static final LangAlias DEFAULT = English;

    private int value;

    private LangAlias(int val) {
        this.value = val;
    }

    public static List<LangAlias> cachedValues() {
        return values;
    }

    public int getValue() {
        return value;
    }

}
