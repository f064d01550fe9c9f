/*
 * Parameter kinds whose lowercase name is what Jackson writes, via toString, and what
 * equals(String) compares.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ParameterType {
    enumType("enum"),
    dateType("date");

    private final String type;

    ParameterType(String type) {
        this.type = type;
    }

    public boolean equals(String otherName) {
        return type.equals(otherName);
    }

    @Override
    @JsonValue
    public String toString(){
        return this.type;
    }
}
