/*
 * Models a CREATE TABLE statement as an immutable value: the target table, its ordered column
 * list, a set of table-level constraints and the IF NOT EXISTS flag. Constraints form a small
 * hierarchy: an abstract base holds an optional name and the constrained column identifiers, and
 * primary-key and unique subclasses differ only in kind. Because the base equals compares exact
 * classes, a primary key and a unique constraint over the same columns are never equal, so both
 * can sit in the constraint set.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.Objects;

/**
 * CREATE TABLE [IF NOT EXISTS] с колонками и ограничениями.
 */
public final class CreateTableOperator extends DdlOperator {
    private static final long serialVersionUID = 1L;

    private final TableDescription table;
    private final ImmutableList<Column> columns;
    private final ImmutableSet<TableConstraint> constraints;
    private final boolean createIfNotExist;

    /**
     * All three containers must be non-null but may be empty. Column names in constraints are
     * stored without being matched against the declared columns.
     */
    CreateTableOperator(TableDescription table, ImmutableList<Column> columns, ImmutableSet<TableConstraint> constraints,
            boolean createIfNotExist) {
        Preconditions.checkNotNull(table, "table must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkNotNull(constraints, "constraints must not be null");
        this.table = table;
        this.columns = columns;
        this.constraints = constraints;
        this.createIfNotExist = createIfNotExist;
    }

    public TableDescription getTable() {
        return table;
    }

    /**
     * Shortcut for the table name inside the description; the schema and temporary flag stay
     * reachable through getTable.
     */
    public SqlIdentifier getTableName() {
        return table.getTableName();
    }

    public ImmutableList<Column> getColumns() {
        return columns;
    }

    public ImmutableSet<TableConstraint> getConstraints() {
        return constraints;
    }

    public boolean isCreateIfNotExist() {
        return createIfNotExist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof behaves like an exact class check here because the class is final.
        if (!(o instanceof CreateTableOperator)) {
            return false;
        }
        CreateTableOperator that = (CreateTableOperator) o;
        return createIfNotExist == that.createIfNotExist && table.equals(that.table) && columns.equals(that.columns)
                && constraints.equals(that.constraints);
    }

    @Override
    public int hashCode() {
        // Unlike the sibling operators, this hash leaves the class out. Equal objects still hash
        // alike because all four compared fields are included.
        return Objects.hash(table, columns, constraints, createIfNotExist);
    }

    @Override
    public String toString() {
        return "createTable(" + table + ", " + columns + ", " + constraints + ", " + createIfNotExist + ")";
    }

    /**
     * Ограничение таблицы: необязательное имя и колонки.
     */
    public abstract static class TableConstraint implements Serializable {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier name;
        private final ImmutableList<SqlIdentifier> columns;

        /**
         * Only the column list is mandatory, and a null name is accepted.
         */
        TableConstraint(@Nullable SqlIdentifier name, ImmutableList<SqlIdentifier> columns) {
            Preconditions.checkNotNull(columns, "columns must not be null");
            this.name = name;
            this.columns = columns;
        }

        public @Nullable SqlIdentifier getName() {
            return name;
        }

        public ImmutableList<SqlIdentifier> getColumns() {
            return columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TableConstraint that = (TableConstraint) o;
            // The name is compared null-safely and columns is known to be non-null. The list
            // comparison is order-sensitive, so columns (a, b) and (b, a) make different
            // constraints.
            return Objects.equals(name, that.name) && columns.equals(that.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, columns);
        }
    }

    /**
     * Ограничение первичного ключа.
     */
    public static final class PrimaryKeyConstraint extends TableConstraint {
        private static final long serialVersionUID = 1L;

        PrimaryKeyConstraint(@Nullable SqlIdentifier name, ImmutableList<SqlIdentifier> columns) {
            super(name, columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // The base equals repeats the class check and then compares name and columns. This
            // subclass adds no fields of its own.
            if (!super.equals(o)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Adding the class makes a primary key and a unique constraint on the same columns
            // hash differently in general, matching equals, which keeps them apart.
            return Objects.hash(getClass(), super.hashCode());
        }

        @Override
        public String toString() {
            return "primaryKeyConstraint(" + getName() + ", " + getColumns() + ")";
        }
    }

    /**
     * Ограничение уникальности.
     */
    public static final class UniqueConstraint extends TableConstraint {
        private static final long serialVersionUID = 1L;

        UniqueConstraint(@Nullable SqlIdentifier name, ImmutableList<SqlIdentifier> columns) {
            super(name, columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), super.hashCode());
        }

        @Override
        public String toString() {
            return "uniqueConstraint(" + getName() + ", " + getColumns() + ")";
        }
    }
}
