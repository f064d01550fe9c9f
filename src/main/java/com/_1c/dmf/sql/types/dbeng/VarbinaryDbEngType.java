/*
 * DbEng variable-length binary type holding ByteString values. The positive-length check, equality
 * by class and length, and hashing all come from AbstractDbEngTypeWithLength.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Represents varbinary sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class VarbinaryDbEngType extends AbstractDbEngTypeWithLength {
    VarbinaryDbEngType(int length) {
        super(length);
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        // For a length of 255, this yields varbinary(255).
        return "varbinary(" + getLength() + ")";
    }
}
