/*
 * The contract for a diagnostic code: a name, a default severity and an optional flag. For the
 * DiagnosticCode enum, name() is the one that Enum supplies.
 */
package com.e1c.g5rt.xbsl.compiler;

/**
 * The code of a compiler diagnostic. Its name is the code the IDE shows and the quick fixes are
 * keyed on.
 */
public interface IDiagnosticCode {

    String name();

    /**
     * True when the diagnostic is a warning unless the reporter says otherwise.
     */
    boolean isWarningByDefault();

    /**
     * True when the warning is reported only where ValidationOptions turn it on.
     */
    default boolean isOptional() {
        // By default a code is reported whenever its kind allows.
        return false;
    }
}
