/*
 * Describes one ALTER TABLE statement as a target table plus an ordered list of actions. Each kind
 * of change is a small immutable nested class that extends AlterTableAction. The nested
 * constructors are package-private and reject null fields, so every action in the list is fully
 * populated. Equality of the whole operator compares the table and the actions in order, and
 * toString nests the actions' own text inside alterTable(...).
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

/**
 * ALTER TABLE с последовательностью действий.
 */
public final class AlterTableOperator extends DdlOperator {
    private static final long serialVersionUID = 1L;

    /**
     * The table that every action applies to. The actions themselves name only columns,
     * constraints or indexes.
     */
    private final TableDescription table;
    /**
     * Kept in the given order. The list may be empty, because only null is rejected, and a Guava
     * ImmutableList cannot hold null elements.
     */
    private final ImmutableList<AlterTableAction> actions;

    /**
     * Both checks throw NullPointerException before either field is assigned, so a half-built
     * operator is never returned.
     */
    AlterTableOperator(TableDescription table, ImmutableList<AlterTableAction> actions) {
        Preconditions.checkNotNull(table, "table must not be null");
        Preconditions.checkNotNull(actions, "actions must not be null");
        this.table = table;
        this.actions = actions;
    }

    public TableDescription getTable() {
        return table;
    }

    public ImmutableList<AlterTableAction> getActions() {
        return actions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof accepts exactly this class, the same result as the
        // getClass checks in the nested actions.
        if (!(o instanceof AlterTableOperator)) {
            return false;
        }
        AlterTableOperator that = (AlterTableOperator) o;
        // Both fields are non-null from the constructor, so equals can be called on them directly.
        // The same actions in another order give a different operator.
        return table.equals(that.table) && actions.equals(that.actions);
    }

    @Override
    public int hashCode() {
        // The class is not mixed in here, unlike the nested actions. That is enough because equals
        // only ever matches this class.
        return Objects.hash(table, actions);
    }

    @Override
    public String toString() {
        // With ImmutableList's bracketed text this prints, for example, alterTable(t,
        // [dropColumn(c), addColumn(d, def)]).
        return "alterTable(" + table + ", " + actions + ")";
    }

    /**
     * Действие ALTER TABLE.
     */
    public abstract static class AlterTableAction implements Serializable {
        /**
         * Making the base Serializable lets the actions list be serialized with the operator, and
         * each subclass still fixes its own serialVersionUID.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * ADD COLUMN.
     */
    public static final class AddColumn extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier columnName;
        private final ColumnDefinition columnDefinition;

        /**
         * Column name and definition are both required. A null in either throws before the action
         * exists.
         */
        AddColumn(SqlIdentifier columnName, ColumnDefinition columnDefinition) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.columnName = columnName;
            Preconditions.checkNotNull(columnDefinition, "columnDefinition must not be null");
            this.columnDefinition = columnDefinition;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public ColumnDefinition getColumnDefinition() {
            return columnDefinition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AddColumn that = (AddColumn) o;
            // Both the name and the definition must match, so adding the same column with a
            // different definition is a different action.
            return Objects.equals(columnName, that.columnName) && Objects.equals(columnDefinition, that.columnDefinition);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), columnName, columnDefinition);
        }

        @Override
        public String toString() {
            return "addColumn(" + columnName + ", " + columnDefinition + ")";
        }
    }

    /**
     * DROP COLUMN.
     */
    public static final class DropColumn extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier columnName;

        /**
         * Identifies the column by name only, and the table comes from the enclosing operator.
         */
        DropColumn(SqlIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DropColumn that = (DropColumn) o;
            return Objects.equals(columnName, that.columnName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), columnName);
        }

        @Override
        public String toString() {
            return "dropColumn(" + columnName + ")";
        }
    }

    /**
     * Удаление значения колонки по умолчанию.
     */
    public static final class DropColumnDefault extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier columnName;

        /**
         * Holds the same single field as DropColumn, so the two kinds are told apart only by their
         * class.
         */
        DropColumnDefault(SqlIdentifier columnName) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DropColumnDefault that = (DropColumnDefault) o;
            return Objects.equals(columnName, that.columnName);
        }

        @Override
        public int hashCode() {
            // Mixing in the class keeps DropColumn(c) and DropColumnDefault(c) from sharing a
            // hash, just as getClass in equals keeps them unequal.
            return Objects.hash(getClass(), columnName);
        }

        @Override
        public String toString() {
            return "dropColumnDefault(" + columnName + ")";
        }
    }

    /**
     * DROP CONSTRAINT.
     */
    public static final class DropConstraint extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier constraintName;

        /**
         * A constraint is identified by name alone. Nothing here records which column it covers.
         */
        DropConstraint(SqlIdentifier constraintName) {
            Preconditions.checkNotNull(constraintName, "constraintName must not be null");
            this.constraintName = constraintName;
        }

        public SqlIdentifier getConstraintName() {
            return constraintName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DropConstraint that = (DropConstraint) o;
            return Objects.equals(constraintName, that.constraintName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), constraintName);
        }

        @Override
        public String toString() {
            return "dropConstraint(" + constraintName + ")";
        }
    }

    /**
     * Установка значения колонки по умолчанию.
     */
    public static final class SetColumnDefault extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier columnName;
        private final SqlExpression columnExpression;

        /**
         * The default expression is required. Removing a default is expressed by
         * DropColumnDefault, not by a null expression.
         */
        SetColumnDefault(SqlIdentifier columnName, SqlExpression columnExpression) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.columnName = columnName;
            Preconditions.checkNotNull(columnExpression, "columnExpression must not be null");
            this.columnExpression = columnExpression;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlExpression getColumnExpression() {
            return columnExpression;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            SetColumnDefault that = (SetColumnDefault) o;
            // Two actions setting defaults on the same column are equal only when their
            // expressions are equal as trees.
            return Objects.equals(columnName, that.columnName) && Objects.equals(columnExpression, that.columnExpression);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), columnName, columnExpression);
        }

        @Override
        public String toString() {
            return "setColumnDefault(" + columnName + ", " + columnExpression + ")";
        }
    }

    /**
     * Смена типа колонки.
     */
    public static final class SetColumnType extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier columnName;
        private final SqlType type;

        /**
         * The new type is required, and changing a column's type never carries a default or a
         * definition with it.
         */
        SetColumnType(SqlIdentifier columnName, SqlType type) {
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.columnName = columnName;
            Preconditions.checkNotNull(type, "type must not be null");
            this.type = type;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlType getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            SetColumnType that = (SetColumnType) o;
            return Objects.equals(columnName, that.columnName) && Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), columnName, type);
        }

        @Override
        public String toString() {
            return "setColumnType(" + columnName + ", " + type + ")";
        }
    }

    /**
     * Кластеризация таблицы по индексу.
     */
    public static final class ClusterOn extends AlterTableAction {
        private static final long serialVersionUID = 1L;

        private final SqlIdentifier indexName;

        /**
         * Only the index name is stored. The table being clustered is the one held by the
         * enclosing AlterTableOperator.
         */
        ClusterOn(SqlIdentifier indexName) {
            Preconditions.checkNotNull(indexName, "indexName must not be null");
            this.indexName = indexName;
        }

        public SqlIdentifier getIndexName() {
            return indexName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ClusterOn that = (ClusterOn) o;
            return Objects.equals(indexName, that.indexName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass(), indexName);
        }

        @Override
        public String toString() {
            return "clusterOn(" + indexName + ")";
        }
    }
}
