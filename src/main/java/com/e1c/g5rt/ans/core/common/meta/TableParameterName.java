/*
 * TableParameterName lists the four parameter names, each carrying the string Jackson writes for
 * it through toString.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonValue;

public enum TableParameterName {

    periodicity("periodicity"),
    beginOfPeriod("beginOfPeriod"),
    endOfPeriod("endOfPeriod"),
    complementMethod("complementMethod");

    private final String type;

    private TableParameterName(final String type) {
        this.type = type;
    }

    /**
     * Overloads equals for a String, so it compares the stored text and does not replace Object
     * equality.
     */
    public boolean equals(String otherName) {
        return type.equals(otherName);
    }

    @JsonValue
    public String toString() {
        return type;
    }

}
