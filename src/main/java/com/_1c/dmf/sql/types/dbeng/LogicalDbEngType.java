/*
 * Parameterless DbEng logical type whose values are Boolean and which is marked for DBENG8 only.
 * All instances are equal and hash by class.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Represents logical sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class LogicalDbEngType extends SqlType {
    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    LogicalDbEngType() {}

    @Override
    public Class<?> getValueType() {
        return Boolean.class;
    }

    @Override
    public String toString() {
        return "logical()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LogicalDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
