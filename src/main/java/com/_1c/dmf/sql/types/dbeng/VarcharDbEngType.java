/*
 * Describes the dbeng varchar type, whose length is held by its parent class and whose values map
 * to String.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code varchar} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class VarcharDbEngType extends AbstractDbEngTypeWithLength {
    private static final long serialVersionUID = 1L;

    VarcharDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        // Reads the length through the parent getter, so a length of 50 prints "varchar(50)".
        return "varchar(" + getLength() + ")";
    }
}
