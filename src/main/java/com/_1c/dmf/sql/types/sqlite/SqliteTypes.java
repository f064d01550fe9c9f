/*
 * Hands out the SQLite type descriptors as shared instances. Each one is built once, when the
 * class initializes, and every factory method returns that same object on each call. The private
 * constructor prevents instances of this holder. For blob, integer, real and text, whose
 * constructors are package-private, these methods are the only way to get a descriptor from
 * outside the package.
 */
package com._1c.dmf.sql.types.sqlite;

/**
 * Фабрика типов SQLite.
 */
public final class SqliteTypes {
    /**
     * Every type here is built without arguments, so one shared instance per type serves all
     * callers.
     */
    private static final BlobSqliteType BLOB = new BlobSqliteType();
    private static final DateSqliteType DATE = new DateSqliteType();
    private static final DatetimeSqliteType DATETIME = new DatetimeSqliteType();
    private static final IntegerSqliteType INTEGER = new IntegerSqliteType();
    private static final RealSqliteType REAL = new RealSqliteType();
    private static final TextSqliteType TEXT = new TextSqliteType();
    private static final TimeSqliteType TIME = new TimeSqliteType();

    private SqliteTypes() {
    }

    public static BlobSqliteType blob() {
        return BLOB;
    }

    public static DateSqliteType date() {
        return DATE;
    }

    public static DatetimeSqliteType datetime() {
        return DATETIME;
    }

    public static IntegerSqliteType integer() {
        return INTEGER;
    }

    public static RealSqliteType real() {
        return REAL;
    }

    public static TextSqliteType text() {
        return TEXT;
    }

    public static TimeSqliteType time() {
        return TIME;
    }
}
