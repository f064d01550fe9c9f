/*
 * Statement node that closes one named cursor, or all cursors when no name is given. It holds a
 * single nullable identifier, and its equality and printing treat null as a real value.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Закрытие курсора; без имени закрываются все курсоры.
 */
public final class CloseCursorOperator extends SqlOperator {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier name;

    /**
     * This constructor alone has no null check, because null means "close all".
     */
    CloseCursorOperator(@Nullable SqlIdentifier name) {
        this.name = name;
    }

    public @Nullable SqlIdentifier getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloseCursorOperator that = (CloseCursorOperator) o;
        // Objects.equals makes two close-all operators equal, and keeps a close-all operator
        // unequal to one with a name.
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), name);
    }

    @Override
    public String toString() {
        // A close-all operator prints as closeCursorOperator(null).
        return "closeCursorOperator(" + name + ")";
    }
}
