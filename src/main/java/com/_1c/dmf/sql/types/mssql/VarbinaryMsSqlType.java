/*
 * Describes a variable-length binary column type for Microsoft SQL Server with ByteString values,
 * treated as an immutable value identified only by its length.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class VarbinaryMsSqlType extends SqlType {

    private final int length;

    VarbinaryMsSqlType(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }


    @Override
    public String toString() {
        return "varbinary(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VarbinaryMsSqlType)) {
            return false;
        }

        VarbinaryMsSqlType varbinaryMsSqlType = (VarbinaryMsSqlType) o;
        // The instanceof check above keeps a varbinary(8) from ever equaling a binary(8), even
        // though both hash to 8.
        return length == varbinaryMsSqlType.length;
    }

    @Override
    public int hashCode() {
        return length;
    }
}
