/*
 * Hands out one shared instance each of the integer, string and binary types, created when the
 * class initializes. The private constructor keeps the holder itself from being instantiated.
 */
package com._1c.dmf.sql.types;

/**
 * Типы, общие для всех СУБД.
 */
public final class CommonTypes {
    private static final IntegerSqlType INTEGER = new IntegerSqlType();
    private static final StringSqlType STRING = new StringSqlType();
    private static final BinaryDataSqlType BINARY_DATA = new BinaryDataSqlType();

    private CommonTypes() {
    }

    public static IntegerSqlType integer() {
        return INTEGER;
    }

    public static StringSqlType string() {
        return STRING;
    }

    public static BinaryDataSqlType binaryData() {
        return BINARY_DATA;
    }
}
