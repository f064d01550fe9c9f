/*
 * Base class for DbEng types that carry a length. The constructor rejects non-positive lengths,
 * and equality and hashing combine the concrete class with the length, so subclasses do not
 * override them.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.sql.SqlType;
import com.google.common.base.Preconditions;

/**
 * DbEng specific abstract type with a length.
 */
public abstract class AbstractDbEngTypeWithLength extends SqlType {
    private final int length;

    protected AbstractDbEngTypeWithLength(final int length) {
        // Throws IllegalArgumentException for zero or negative input; for example, a length of 0
        // fails here.
        Preconditions.checkArgument(length > 0, "Length has to be a natural number");
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same runtime class, so a binary(10) never equals a varbinary(10),
        // even though both extend this base.
        return this == o || o != null && o.getClass().equals(this.getClass()) && ((AbstractDbEngTypeWithLength) o).length == length;
    }

    @Override
    public int hashCode() {
        // For example, a length of 10 gives the class hash plus 310.
        return getClass().hashCode() + 31 * length;
    }
}
