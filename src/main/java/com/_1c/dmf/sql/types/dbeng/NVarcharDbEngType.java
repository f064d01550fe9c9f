/*
 * Variable-length national character type for the file engine. The length lives in the parent
 * class, values map to String, and it prints as nvarchar(n), for example nvarchar(100).
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code nvarchar} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class NVarcharDbEngType extends AbstractDbEngTypeWithLength {
    private static final long serialVersionUID = 1L;

    NVarcharDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "nvarchar(" + getLength() + ")";
    }
}
