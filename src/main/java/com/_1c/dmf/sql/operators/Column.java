/*
 * Immutable pair of a column name and its definition, usable in serialized statement trees. Both
 * parts are required, and equality, hashing and text depend on both.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Objects;

/**
 * Колонка таблицы: имя и определение.
 */
public final class Column implements Serializable {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier name;
    private final ColumnDefinition definition;

    /**
     * A null name or definition throws NullPointerException before the object is built.
     */
    Column(SqlIdentifier name, ColumnDefinition definition) {
        Preconditions.checkNotNull(name, "name must not be null");
        this.name = name;
        Preconditions.checkNotNull(definition, "definition must not be null");
        this.definition = definition;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public ColumnDefinition getDefinition() {
        return definition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Column that = (Column) o;
        // This holds the same pair as AlterTableOperator.AddColumn, yet the getClass check keeps a
        // Column and an AddColumn with equal fields unequal.
        return Objects.equals(name, that.name) && Objects.equals(definition, that.definition);
    }

    @Override
    public int hashCode() {
        // The class is hashed along with both fields, which matches the class check in equals.
        return Objects.hash(getClass(), name, definition);
    }

    @Override
    public String toString() {
        // Prints as column(name, definition), using each part's own toString.
        return "column(" + name + ", " + definition + ")";
    }
}
