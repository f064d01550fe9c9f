/*
 * Describes the PostgreSQL uuid column type with java.util.UUID values; it is stateless, so all
 * instances are equal by exact class.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Objects;

import java.util.UUID;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class UuidPostgresType extends SqlType {

    UuidPostgresType() {
    }

    @Override
    public Class<?> getValueType() {
        return UUID.class;
    }

    @Override
    public String toString() {
        return "uuid()";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && getClass().equals(other.getClass());
    }

    @Override
    public int hashCode() {
        // Guava's varargs hashCode of the class object gives one constant for every instance,
        // consistent with equals.
        return Objects.hashCode(UuidPostgresType.class);
    }
}
