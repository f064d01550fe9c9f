/*
 * Parameterless DbEng datetime type whose values are threetenbp LocalDateTime and which is marked
 * for DBENG8 only. All instances are equal and hash by class.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

/**
 * Represents datetime sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class DatetimeDbEngType extends SqlType {
    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    DatetimeDbEngType() {}

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DatetimeDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
