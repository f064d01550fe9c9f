/*
 * Parameterless DbEng image type whose values are ByteString and which, unlike the binary and
 * varbinary types, carries no length. All instances are equal and hash by class.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Represents image sql type of DbEng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class ImageDbEngType extends SqlType {
    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    ImageDbEngType() {}

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "image()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ImageDbEngType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
