/*
 * Describes the PostgreSQL bytea column type with ByteString values, parameterized by a single
 * storage flag. Equality, hash and text all follow that flag, so just two distinct values exist.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class ByteAPostgresqlType extends SqlType {

    private final boolean plainStorage;

    ByteAPostgresqlType(boolean plainStorage) {
        this.plainStorage = plainStorage;
    }

    public boolean isPlainStorage() {
        return plainStorage;
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        // Renders the flag itself, e.g. bytea(true) for plain storage and bytea(false) otherwise.
        return "bytea(" + plainStorage + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ByteAPostgresqlType)) {
            return false;
        }

        ByteAPostgresqlType that = (ByteAPostgresqlType) o;
        return this.plainStorage == that.plainStorage;
    }

    @Override
    public int hashCode() {
        // Maps the two flag values to distinct hashes, matching equals.
        return plainStorage ? 1 : 0;
    }
}
