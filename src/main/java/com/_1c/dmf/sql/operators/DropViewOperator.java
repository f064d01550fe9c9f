/*
 * Describes dropping a view named by a bare identifier, with no schema or table description, plus
 * a flag for the IF EXISTS form.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * DROP VIEW [IF EXISTS].
 */
public final class DropViewOperator extends DdlOperator {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier viewName;
    private final boolean dropIfExist;

    /**
     * Only the view name is checked. Both it and the flag define equality, so dropping the same
     * view with and without IF EXISTS gives unequal operators.
     */
    DropViewOperator(SqlIdentifier viewName, boolean dropIfExist) {
        Preconditions.checkNotNull(viewName, "viewName must not be null");
        this.viewName = viewName;
        this.dropIfExist = dropIfExist;
    }

    public SqlIdentifier getViewName() {
        return viewName;
    }

    public boolean isDropIfExist() {
        return dropIfExist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DropViewOperator that = (DropViewOperator) o;
        return Objects.equals(viewName, that.viewName) && Objects.equals(dropIfExist, that.dropIfExist);
    }

    @Override
    public int hashCode() {
        // The class is part of the hash, matching the exact-class check in equals.
        return Objects.hash(getClass(), viewName, dropIfExist);
    }

    @Override
    public String toString() {
        return "dropViewOperator(" + viewName + ", " + dropIfExist + ")";
    }
}
