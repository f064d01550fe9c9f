/*
 * Parameterless DbEng rowversion type whose values are Long and which is marked for DBENG8 only.
 * All instances are equal and hash by class.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Represents rowversion sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class RowVersionDbEngType extends SqlType {
    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    RowVersionDbEngType() {}

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        return "rowversion()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof RowVersionDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
