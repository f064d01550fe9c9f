/*
 * DbEng fixed-length binary type whose values are ByteString. The length check, equality and
 * hashing all come from AbstractDbEngTypeWithLength.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Represents binary sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class BinaryDbEngType extends AbstractDbEngTypeWithLength {
    BinaryDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        // For a length of 16, this yields binary(16).
        return "binary(" + getLength() + ")";
    }
}
