/*
 * Holds the namespace term under which the SQL script types are named, created inside the standard
 * base namespace.
 */
package com.e1c.g5rt.appliedobjects.sql.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Constants of the SQL package.
 */
public final class SqlConstants {

    /** Namespace of the SQL types. */
    public static final NamespaceTerm SQL_NS = StdBaseNs.STD.createInner("Sql", "Sql");

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private SqlConstants() {
    }
}
