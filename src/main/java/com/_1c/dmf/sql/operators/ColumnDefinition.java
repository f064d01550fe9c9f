/*
 * Describes one column as an immutable value: its SQL type, nullability, primary-key and identity
 * flags, and optional collation, default and computed expressions. Changes are made through the
 * with-methods. Each one copies every field into a new instance and replaces a single value, so an
 * existing definition is never altered and can be shared. Equality and hashing cover all seven
 * fields.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Objects;

/**
 * Определение колонки: тип, допустимость NULL, первичный ключ, автоинкремент, правило сравнения, значение по умолчанию и вычисляемое выражение.
 */
public final class ColumnDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    private final SqlType sqlType;
    private final boolean nullable;
    private final boolean primaryKey;
    private final boolean identityColumn;
    private final SqlIdentifier collationName;
    private final SqlExpression defaultExpression;
    private final SqlExpression computedExpression;

    /**
     * Only the type is required. Collation, default and computed expression may each be null, and
     * the three boolean flags are stored without any checks against each other.
     */
    ColumnDefinition(SqlType sqlType, boolean nullable, boolean primaryKey, boolean identityColumn, @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression, @Nullable SqlExpression computedExpression) {
        Preconditions.checkNotNull(sqlType, "sqlType must not be null");
        this.sqlType = sqlType;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.identityColumn = identityColumn;
        this.collationName = collationName;
        this.defaultExpression = defaultExpression;
        this.computedExpression = computedExpression;
    }

    public SqlType getSqlType() {
        return sqlType;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIdentityColumn() {
        return identityColumn;
    }

    public @Nullable SqlIdentifier getCollationName() {
        return collationName;
    }

    public @Nullable SqlExpression getDefaultExpression() {
        return defaultExpression;
    }

    public @Nullable SqlExpression getComputedExpression() {
        return computedExpression;
    }

    /**
     * True exactly when a default expression is present, so a definition built through
     * withoutDefault returns false.
     */
    public boolean hasDefault() {
        return defaultExpression != null;
    }

    /**
     * @return the same definition with another default value
     */
    public ColumnDefinition withDefault(@Nullable SqlExpression defaultExpression) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    public ColumnDefinition withoutDefault() {
        return withDefault(null);
    }

    /**
     * Replaces only the collation, and null removes it, since the constructor accepts a null
     * collation.
     */
    public ColumnDefinition withCollation(@Nullable SqlIdentifier collationName) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
            computedExpression);
    }

    /**
     * Replaces only the nullability flag, and no check ties it to the primary-key flag.
     */
    public ColumnDefinition withNullable(boolean nullable) {
        return new ColumnDefinition(sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression,
                computedExpression);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColumnDefinition that = (ColumnDefinition) o;
        // Objects.equals boxes the booleans here and compares them by value, so the result matches
        // a comparison with ==.
        return Objects.equals(sqlType, that.sqlType) && Objects.equals(nullable, that.nullable) && Objects.equals(primaryKey, that.primaryKey) && Objects.equals(identityColumn, that.identityColumn) && Objects.equals(collationName, that.collationName) && Objects.equals(defaultExpression, that.defaultExpression) && Objects.equals(computedExpression, that.computedExpression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), sqlType, nullable, primaryKey, identityColumn, collationName, defaultExpression, computedExpression);
    }

    @Override
    public String toString() {
        return "columnDefinition(" + sqlType + ", " + nullable + ", " + primaryKey + ", " + identityColumn + ", " + collationName + ", " + defaultExpression + ", " + computedExpression + ")";
    }
}
