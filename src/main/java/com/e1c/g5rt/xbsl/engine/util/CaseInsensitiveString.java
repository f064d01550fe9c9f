/*
 * Wraps a string so it can serve as a map or set key where case does not matter, while toString
 * keeps the original spelling.
 */
package com.e1c.g5rt.xbsl.engine.util;

import java.util.Locale;

/**
 * A string key that compares without regard to case, as names of the language do.
 */
public final class CaseInsensitiveString {

    private final String value;
    private final String key;

    public CaseInsensitiveString(String value) {
        this.value = value;
        // Locale.ROOT keeps the key the same whatever the default locale is. A null value throws
        // here.
        this.key = value.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CaseInsensitiveString && key.equals(((CaseInsensitiveString) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
