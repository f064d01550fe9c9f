/*
 * Names the two schema term languages, each serialized as its lowercase code. EN_ID and RU_ID are
 * index codes for Term.getLocaleString(int), not the enum ordinals.
 */
package com.e1c.g5rt.ans.core.common.schema;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SchemaTermLocale {
    RU("ru"),
    EN("en");

    public final static int EN_ID = 0;
    public final static int RU_ID = 1;

    private final String locale;

    SchemaTermLocale(String locale) {
        this.locale = locale;
    }

    public boolean equals(String otherName) {
    	return this.locale.equals(otherName);
    }

    @JsonValue
    public String toString() {
    	return locale;
    }
}
