/*
 * Singleton marker for an omitted argument. The private constructor keeps INSTANCE the only one,
 * so it can be found by identity comparison.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * The value of a parameter that the caller left out. It is also the default value of optional
 * parameters whose method checks for the omission itself.
 */
public final class Skipped {

    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}
