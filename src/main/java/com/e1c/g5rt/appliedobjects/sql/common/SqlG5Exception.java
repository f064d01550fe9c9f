/*
 * Carries a message and cause as an applied exception, and reports SqlExceptionG5Type.INSTANCE as
 * its type through getG5Type.
 */
package com.e1c.g5rt.appliedobjects.sql.common;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

public final class SqlG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

    public SqlG5Exception(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return SqlExceptionG5Type.INSTANCE;
    }

}
