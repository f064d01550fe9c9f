/*
 * Fixed-length national character type for the file engine. The length is kept in the parent
 * class, values map to String, and the text form is nchar(n), such as nchar(20).
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code nchar} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class NCharDbEngType extends AbstractDbEngTypeWithLength {
    private static final long serialVersionUID = 1L;

    NCharDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "nchar(" + getLength() + ")";
    }
}
