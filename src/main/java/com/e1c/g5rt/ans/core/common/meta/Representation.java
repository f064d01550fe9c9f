/*
 * Two display options, each written by Jackson as the Cyrillic label in val.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonValue;

public enum Representation {
    BYNAME("Наименование"),
    BYCODE("Код");

    @JsonValue
    public String val;

    private Representation(String val) {
        this.val = val;
    }
}
