/*
 * Identifies a database column by the alias of the source that contains it plus the column name,
 * and both are required. Two instances are equal only when both identifiers are equal. The same
 * column name under different aliases therefore counts as a different column.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * class that holds information of some column in DB.
 */
public final class ColumnSourceExpression extends SourceExpression {

    /**
     * alias for source where column is located.
     */
    private final SourceIdentifier sourceAlias;

    /**
     * name of column in DB
     */
    private final SourceIdentifier columnName;

    /**
     * Both identifiers are null-checked here, which lets equals and hashCode use them without
     * guards.
     */
    ColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
        checkNotNull(sourceAlias, "sourceAlias must not be null");
        checkNotNull(columnName, "columnName must not be null");
        this.sourceAlias = sourceAlias;
        this.columnName = columnName;
    }

    public SourceIdentifier getSourceAlias() {
        return sourceAlias;
    }

    public SourceIdentifier getColumnName() {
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
        ColumnSourceExpression that = (ColumnSourceExpression) o;
        // The alias and the name must both match.
        return sourceAlias.equals(that.sourceAlias) &&
                columnName.equals(that.columnName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(sourceAlias, columnName);
    }

    @Override
    public String toString() {
        // Output uses each identifier's own toString inside column(alias, name).
        return "column(" + sourceAlias + ", " + columnName + ")";
    }

}
