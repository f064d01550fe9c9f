/*
 * Single marker whose JSON form and val are the string "true".
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonValue;

public enum Strong {
    STRONG("true");

    @JsonValue
    public String val;

    private Strong(String val) {
        this.val = val;
    }
}
