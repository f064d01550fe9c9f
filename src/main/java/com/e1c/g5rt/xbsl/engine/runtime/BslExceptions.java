package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;

/**
 * The exceptions that running code throws to the module.
 */
public final class BslExceptions {

    private BslExceptions() {
    }

    public static TypeCheckG5Exception TypeCheckG5Exception(String message) {
        return new TypeCheckG5Exception(message);
    }
}
