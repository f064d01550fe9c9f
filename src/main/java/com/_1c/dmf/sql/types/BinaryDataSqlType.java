/*
 * Defines a stateless binary column type whose Java values are ByteString instances. The
 * annotation marks it as usable with five database kinds, and CommonTypes keeps one shared
 * instance of it.
 */
package com._1c.dmf.sql.types;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Represents binary data sql type.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE,
        DatabaseType.DBENG8,
        DatabaseType.H2})
public final class BinaryDataSqlType extends SqlType {
    // Package-private, so instances can only be made by code in this package.
    BinaryDataSqlType() {}

    @Override
    public Class<?> getValueType() {
        // Column values for this type are handled as ByteString, not as plain byte arrays.
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "binaryData()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the class, so all instances are interchangeable; hashCode
        // returns the class hash to match.
        return this == o || (o instanceof BinaryDataSqlType);
    }

    @Override
    public int hashCode() {
        // The class is final, so getClass gives the same hash as the class literal would.
        return getClass().hashCode();
    }
}
