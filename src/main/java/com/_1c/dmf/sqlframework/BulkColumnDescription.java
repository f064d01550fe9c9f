/*
 * Pairs a column name with its SQL type for a bulk insert. Both parts are required: the
 * constructor rejects a null with a NullPointerException through Guava Preconditions, so neither
 * getter ever returns null. toString joins the string forms of name and type with a single space.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com.google.common.base.Preconditions;

/**
 * Колонка массовой вставки: имя и тип значений.
 */
public final class BulkColumnDescription {
    private final SqlIdentifier name;
    private final SqlType sqlType;

    public BulkColumnDescription(SqlIdentifier name, SqlType sqlType) {
        // The checks run before any field is set, so a failing call leaves no partly built object
        // behind.
        Preconditions.checkNotNull(name, "name must not be null");
        Preconditions.checkNotNull(sqlType, "sqlType must not be null");
        this.name = name;
        this.sqlType = sqlType;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public SqlType getSqlType() {
        return sqlType;
    }

    @Override
    public String toString() {
        return name + " " + sqlType;
    }
}
