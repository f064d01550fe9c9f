/*
 * Kinds of source database; each constant holds the lowercase code returned by
 * getStringPresentation.
 */
package com.e1c.g5rt.ans.core.common.meta;

public enum DatabaseType {
    V8("v8"),
    G5("g5")
    ;

    private final String stringPresentation;

    private DatabaseType(String stringPresentation) {
        this.stringPresentation = stringPresentation;
    }

    public String getStringPresentation() {
        return stringPresentation;
    }
}
