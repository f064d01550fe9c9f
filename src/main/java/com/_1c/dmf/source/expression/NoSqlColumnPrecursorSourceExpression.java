package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Source expression that refers to a NoSql column of a precursor source, identified by the precursor alias and
 * the column name and class.
 */
public final class NoSqlColumnPrecursorSourceExpression extends SourceExpression {
    /**
     * Names the precursor source. The same column name under a different alias gives an unequal
     * expression.
     */
    private final SourceIdentifier sourcePrecursorAlias;
    /**
     * Holds both the name and the class. Columns with the same name but different classes are
     * unequal.
     */
    private final ColumnNameAndClass columnNameAndClass;

    /**
     * Constructs the expression
     *
     * @param sourcePrecursorAlias the alias of the precursor
     * @param columnNameAndClass the column name and class
     */
    NoSqlColumnPrecursorSourceExpression(SourceIdentifier sourcePrecursorAlias, ColumnNameAndClass columnNameAndClass) {
        // Both parts are required, so equals and hashCode can dereference them without null
        // checks.
        Preconditions.checkNotNull(sourcePrecursorAlias, "sourcePrecursorAlias must not be null");
        Preconditions.checkNotNull(columnNameAndClass, "columnNameAndClass must not be null");
        this.sourcePrecursorAlias = sourcePrecursorAlias;
        this.columnNameAndClass = columnNameAndClass;
    }

    /**
     * Returns the alias of the precursor source
     *
     * @return the alias of the precursor source
     */
    public SourceIdentifier getSourcePrecursorAlias() {
        return this.sourcePrecursorAlias;
    }

    /**
     * @return the associated column.
     */
    public ColumnNameAndClass getColumnNameAndClass() {
        return this.columnNameAndClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NoSqlColumnPrecursorSourceExpression that = (NoSqlColumnPrecursorSourceExpression) o;
        // Both the alias and the column name and class must match for equality. Either part alone
        // is not enough.
        return this.sourcePrecursorAlias.equals(that.sourcePrecursorAlias)
                && this.columnNameAndClass.equals(that.columnNameAndClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sourcePrecursorAlias, this.columnNameAndClass);
    }

    @Override
    public String toString() {
        return "noSqlColumnPrecursorSourceExpression(" +
                this.sourcePrecursorAlias + ", " +
                this.columnNameAndClass + ")";
    }
}
